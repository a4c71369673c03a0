/*
 * Turns the activity layout's view tree into fixed slots so the superclass view fields can be
 * filled, and tracks whether a rebind is pending. The constructor maps the tree once and hands the
 * slot views to the superclass. It then clears their binding tags and marks the binding dirty. No
 * variables or observed fields are bound, so executeBindings only resets the dirty flag.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class UnitActivityBindingImpl extends UnitActivityBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Views found by id go to slots 3 to 6. Slots 0 to 2 are not listed here; the library
            // fills them from the layout's binding tags instead.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put (R. id.progress, 3);
        sViewsWithIds.put (R. id.dialog_download, 4);
        sViewsWithIds.put (R. id.dialog_more, 5);
        sViewsWithIds.put (R. id.frame_container, 6);
    }
        @NonNull
        private final RelativeLayout mboundView1;
        private long mDirtyFlags = 0xffffffffffffffffL;

        public UnitActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the highest index used, 6, plus one. An id entry past 6 would
        // need this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UnitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (View) bindings[3]
            );
        // The tags that mapBindings matched on are cleared once each view is held, and setRootTag
        // then stores this binding on the root view.
        this.boxMain.setTag(null);
        this.drawer.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty here schedules the first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as a single "everything changed" flag; the field's all-ones
                // start value is overwritten here during construction.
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
            // With no expressions to evaluate, a rebind only clears the flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
