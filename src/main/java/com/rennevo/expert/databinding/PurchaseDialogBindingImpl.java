/*
 * Concrete purchase_dialog binding in which mapBindings walks the inflated tree once into a
 * 16-slot array. Slot 0 holds the root RelativeLayout and slots 1 to 15 hold the views named in
 * the id table; the private constructor casts those slots into the parent's fields. After tagging
 * the root with this binding it invalidates, which schedules one rebind pass. Since the binding
 * has no variables or observed fields, that pass, like setVariable and onFieldChange, does no work
 * besides resetting the dirty flag.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class PurchaseDialogBindingImpl extends PurchaseDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in the bindings array: R.id.accept is 12, so bindings[12] is cast to
        // Button and passed first, as the parent's accept argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.vpn, 4);
        sViewsWithIds.put(R.id.box_button, 5);
        sViewsWithIds.put(R.id.advertising, 6);
        sViewsWithIds.put(R.id.advertising_label, 7);
        sViewsWithIds.put(R.id.purchase, 8);
        sViewsWithIds.put(R.id.purchase_label, 9);
        sViewsWithIds.put(R.id.try_again, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.accept, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.success, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PurchaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PurchaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable local fields, matching onFieldChange, which
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it overwrites the all-ones starting value of
        // mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
