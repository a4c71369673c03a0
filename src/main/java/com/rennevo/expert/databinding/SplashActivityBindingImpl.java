/*
 * Builds a SplashActivityBinding from an inflated splash_activity tree. The public constructor
 * maps the tree into a six-slot array. The private constructor casts the slots into superclass
 * order, keeps the RelativeLayout root, clears its tag, tags root with this binding and schedules
 * a rebind. No variables or fields are bound, so later bind passes only set or clear mDirtyFlags
 * under the object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the five ids take slots 1 through 5 and six slots are requested
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.expert, 3);
        sViewsWithIds.put(R.id.progress_bottom, 4);
        sViewsWithIds.put(R.id.version, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once inside this(...) so the array is ready before the superclass
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are out of field order: expert is slot 3 but passed first, and progress is slot 1
        // but passed third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, overwriting the all-ones initial flags with 1 and posting
        // a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a bind pass only clears the flags.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                // Returns true from construction until executeBindings has run.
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
