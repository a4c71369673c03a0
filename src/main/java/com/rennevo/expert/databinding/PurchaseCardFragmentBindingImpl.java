/*
 * Builds the purchase_card_fragment binding by scanning the inflated tree once and placing each
 * view into one of seventeen array slots. sViewsWithIds gives the slot for every view except the
 * root. The slots are then cast and passed to the parent constructor in its parameter order, which
 * differs from slot order. The root NestedScrollView is kept in a private field. No variables or
 * observed fields exist, so the dirty flag is the only state. invalidateAll in the constructor
 * sets it, and executeBindings clears it.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class PurchaseCardFragmentBindingImpl extends PurchaseCardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order listed here, not field order. For example, R.id.card_number maps
        // to 10, so bindings[10] becomes cardNumber, while R.id.back maps to 2 and becomes back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.label_message, 5);
        sViewsWithIds.put(R.id.box_detail, 6);
        sViewsWithIds.put(R.id.purchase_title, 7);
        sViewsWithIds.put(R.id.label_card, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.card_number, 10);
        sViewsWithIds.put(R.id.card_number_info, 11);
        sViewsWithIds.put(R.id.label_price, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.price_discount, 14);
        sViewsWithIds.put(R.id.label_support, 15);
        sViewsWithIds.put(R.id.support, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public PurchaseCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16. Slot 0 is the root NestedScrollView, and 1 to 16
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PurchaseCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the widget at that slot and the parent parameter at that
        // position. For example, slot 6 goes second as the CardView boxDetail, and slot 16 goes
        // fourteenth as the plain View support.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (ImageView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (View) bindings[16]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag is cleared after the root has been located.
        this.mboundView0.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings return true until the scheduled rebind
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the pending state to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
