/*
 * Builds the purchase_adapter binding by scanning the inflated row once and placing views into
 * eight array slots. sViewsWithIds sets the slot for every view except the root. The slots are
 * cast to their widget types and passed to the parent constructor, and the root LinearLayout is
 * kept privately. With no variables or observed fields, the dirty flag is the only state. The
 * constructor sets that flag through invalidateAll, and executeBindings clears it.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class PurchaseAdapterBindingImpl extends PurchaseAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot. For example, R.id.progress maps to 7, so bindings[7] is cast to
        // SpinKitView and becomes progress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_purchase_adapter, 1);
        sViewsWithIds.put(R.id.title_purchase_adapter, 2);
        sViewsWithIds.put(R.id.box_price, 3);
        sViewsWithIds.put(R.id.price_discount_purchase_adapter, 4);
        sViewsWithIds.put(R.id.price_purchase_adapter, 5);
        sViewsWithIds.put(R.id.price_title_purchase_adapter, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PurchaseAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indices 0 to 7, where slot 0 is the root LinearLayout outside the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PurchaseAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. boxPrice comes first from slot 3, and
        // titlePurchaseAdapter comes last from slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (SpinKitView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after the root has been located.
        this.mboundView0.setTag(null);
        // Lets the root row view be mapped back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag so that hasPendingBindings reports true, then schedules a
                // rebind.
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
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
