/*
 * Maps the language screen's five views: four by id and the RelativeLayout root at slot 0 by tag.
 * It hands the views to the superclass and runs an empty rebind cycle. A long dirty flag, guarded
 * by the instance lock, is set to 1 on invalidation, tested by hasPendingBindings and reset to 0
 * by executeBindings.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevo.expert.R;

public class LanguageActivityBindingImpl extends LanguageActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4, and slot 0 is the root, which has no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.progress goes to slot 1 and is passed last, as a plain View.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.label_hi, 2);
        sViewsWithIds.put(R.id.label_message, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LanguageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The 5 exceeds the highest mapped slot, 4, which holds the RecyclerView.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private LanguageActivityBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // The 0 means no observable fields are tracked. Slot 2, the first TextView, is passed
        // first.
        super(bindings, root, 0
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[3]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[4]
            , (android.view.View) bindingComponents[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindingComponents[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to evaluate, so it only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
