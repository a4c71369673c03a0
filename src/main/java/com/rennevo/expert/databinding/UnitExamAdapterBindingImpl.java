/*
 * Maps the unit_exam_adapter tree into five slots and passes the four option buttons to the
 * abstract binding. Slot 0 is the NestedScrollView root, filled from its binding tag; slots 1 to 4
 * come from the id table. Construction clears the root's tag and records this binding on it. It
 * then requests one rebind, which only clears the dirty flag.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class UnitExamAdapterBindingImpl extends UnitExamAdapterBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Button ids take slots 1 to 4 in order, leaving slot 0 for the root.
            sViewsWithIds.put (R. id.option1, 1);
        sViewsWithIds.put (R. id.option2, 2);
        sViewsWithIds.put (R. id.option3, 3);
        sViewsWithIds.put (R. id.option4, 4);
    }
        @NonNull
        private final NestedScrollView mboundView0;
        private long mDirtyFlags = 0xffffffffffffffffL;

        public UnitExamAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the highest index, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UnitExamAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to bindings[4] feed option1 to option4 in that order, matching the id table
        // above.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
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
            // No bound expressions exist, so the rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
