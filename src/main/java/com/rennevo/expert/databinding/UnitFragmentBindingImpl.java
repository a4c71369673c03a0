/*
 * Builds the unit binding from an inflated root. mapBindings walks the tree once and places each
 * view whose id appears in sViewsWithIds into its slot of a 15-entry array, then the private
 * constructor casts each slot into the matching base field. Nothing is bound and no fields are
 * observed, so the only state is the dirty flag, set by invalidateAll from the constructor,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for unit_fragment with no variables; it only holds the views.
 */
public class UnitFragmentBindingImpl extends UnitFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; for example R.id.list goes to slot 12, which the constructor
     * casts to RecyclerView for the list field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the ids below fill the other slots.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.box_score, 4);
        sViewsWithIds.put(R.id.box_xp, 5);
        sViewsWithIds.put(R.id.xp_user, 6);
        sViewsWithIds.put(R.id.xp_total, 7);
        sViewsWithIds.put(R.id.box_gem, 8);
        sViewsWithIds.put(R.id.gem_user, 9);
        sViewsWithIds.put(R.id.gem_total, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.empty, 13);
        sViewsWithIds.put(R.id.dialog_more, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UnitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UnitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the Binding constructor (fields in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a RelativeLayout, or this cast throws when the binding is built.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // With the views mapped, the root's layout tag is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a pass, so hasPendingBindings returns true until the
        // first executeBindings sets it to 0.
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
        // Reads and writes of mDirtyFlags in these methods hold this object's lock, so a rebind
        // request and a pass on different threads agree on its value.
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

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since super got 0 as the local field count, so every id falls
        // through and reports no change.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
