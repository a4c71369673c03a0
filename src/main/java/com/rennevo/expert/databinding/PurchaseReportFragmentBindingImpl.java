/*
 * Finds the payment report screen's views by id and hands them to PurchaseReportFragmentBinding,
 * passing the root itself as swipeRefresh. The public constructor maps the inflated tree into a
 * 15-slot array, and the private one casts each slot and forwards it. Nothing is bound, so
 * mDirtyFlags is the only state. invalidateAll sets it and requests a pass, hasPendingBindings
 * tests it, and executeBindings clears it, each while holding the object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for purchase_report_fragment with no variables; it only holds the views.
 */
public class PurchaseReportFragmentBindingImpl extends PurchaseReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 14, and slot 0 is left for the root. The count of 15 passed to
     * mapBindings must stay one above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the ids below fill the other slots.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.label_message, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.account_label, 5);
        sViewsWithIds.put(R.id.activate, 6);
        sViewsWithIds.put(R.id.activate_progress, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.box_empty, 9);
        sViewsWithIds.put(R.id.empty_title, 10);
        sViewsWithIds.put(R.id.empty_message, 11);
        sViewsWithIds.put(R.id.empty_description, 12);
        sViewsWithIds.put(R.id.support, 13);
        sViewsWithIds.put(R.id.label_support, 14);
    }

    public PurchaseReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * swipeRefresh, the fourteenth view argument, is bindings[0], the root itself, so this class
     * needs no separate root field. The cast fails if the layout root is not a SwipeRefreshLayout.
     */
    private PurchaseReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the Binding constructor (fields in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // This must come after super(...) has assigned swipeRefresh. It clears the root's tag that
        // mapBindings used to find slot 0, before setRootTag attaches this binding to the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, leaving mDirtyFlags at 1 so a first pass
        // is pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, because the constructor
     * leaves mDirtyFlags at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for any id and stores nothing, so the result does not show whether the id means
     * anything here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every id because the constructor registered no observable fields; the
     * count passed to super is 0.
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
