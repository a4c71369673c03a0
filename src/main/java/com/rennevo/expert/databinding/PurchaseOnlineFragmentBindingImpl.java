/*
 * Finds the 18 identified views of the online purchase screen in an inflated tree and hands them
 * to PurchaseOnlineFragmentBinding. The public constructor maps the tree into a 19-slot array, and
 * the private one casts each slot, passes it on, then tags the root. A rebind pass has nothing to
 * set, so mDirtyFlags is the only state. invalidateAll sets it to 1 and requests a pass,
 * hasPendingBindings tests it, and executeBindings clears it, all while holding the object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for purchase_online_fragment with no variables; it only holds the views.
 */
public class PurchaseOnlineFragmentBindingImpl extends PurchaseOnlineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 18, with R.id.title_bar first and R.id.label_support last. The count of
     * 19 in the public constructor must stay one above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the ids below fill the other slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.label_message, 5);
        sViewsWithIds.put(R.id.box_detail, 6);
        sViewsWithIds.put(R.id.purchase_title, 7);
        sViewsWithIds.put(R.id.label_price, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.price_discount, 10);
        sViewsWithIds.put(R.id.box_discount, 11);
        sViewsWithIds.put(R.id.code, 12);
        sViewsWithIds.put(R.id.code_check, 13);
        sViewsWithIds.put(R.id.code_delete, 14);
        sViewsWithIds.put(R.id.payment, 15);
        sViewsWithIds.put(R.id.label_payment, 16);
        sViewsWithIds.put(R.id.support, 17);
        sViewsWithIds.put(R.id.label_support, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PurchaseOnlineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The first view argument is bindings[2], R.id.back, and the last is bindings[1],
     * R.id.title_bar, so slot numbers and argument positions differ. To check a change, match each
     * cast's index to that id's slot in the static block. For example, code_check at slot 13 is
     * the fifth view argument.
     */
    private PurchaseOnlineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the Binding constructor (fields in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise slot 0. setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit; this call lowers mDirtyFlags to 1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Sets a single bit rather than all of them. Any nonzero value is enough for
     * hasPendingBindings, and executeBindings clears every bit regardless.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because the constructor registered 0 observable fields and there is no
     * id to handle.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
