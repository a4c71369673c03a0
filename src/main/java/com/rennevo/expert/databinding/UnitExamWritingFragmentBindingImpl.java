/*
 * Builds the exam writing binding from an inflated root. mapBindings walks the tree once and puts
 * each view whose id is in sViewsWithIds into its slot of an 11-entry array; the private
 * constructor then casts each slot into the matching base field, so R.id.pager in slot 7 becomes
 * the ViewPager2 pager. No variables or fields are observed, so the only state is the dirty flag:
 * invalidateAll sets it from the constructor, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for unit_exam_writing_fragment with no variables; it only holds the views.
 */
public class UnitExamWritingFragmentBindingImpl extends UnitExamWritingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the ids below fill the other slots.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.box_detail, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.pager, 7);
        sViewsWithIds.put(R.id.box_finish, 8);
        sViewsWithIds.put(R.id.label_title_finish, 9);
        sViewsWithIds.put(R.id.finish, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UnitExamWritingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UnitExamWritingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the Binding constructor (fields in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 must hold a LinearLayout, or this cast throws while the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done, the root's layout tag has served its purpose and is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for a pass, so hasPendingBindings returns true until
        // executeBindings sets it back to 0.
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
        // Every access to mDirtyFlags in these methods takes this object's lock, so a rebind
        // request and a pass on different threads see the same value.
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
        // The 0 passed to super as the local field count leaves nothing to observe, so every id
        // falls to the default and reports no change.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
