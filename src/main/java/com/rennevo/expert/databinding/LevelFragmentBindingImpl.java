/*
 * Locates the views of level_fragment in one pass, hands them to the abstract binding, and tracks
 * a dirty-flag word that tells the binding base class whether a rebind is pending. Nothing
 * observable reaches the views, so variable and field-change callbacks do no work and
 * executeBindings only clears the flags. The root LinearLayout and an inner RelativeLayout have no
 * public field and are kept privately.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class LevelFragmentBindingImpl extends LevelFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id its array slot, 2 through 9; slots 0 and 1 are found by binding tag
        // since those views have no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.count, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    /**
     * Holds the root view, slot 0, which the abstract binding exposes only through its root
     * accessor.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.RelativeLayout boundView1;

    public LevelFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slots 0 to 9, with 9 being the list's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LevelFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must list slots in the parent constructor's parameter order; for example slot
        // 8 goes to count and slot 9 to list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.rennevo.expert.config.library.level.LevelItemCount) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ramotion.expandingcollection.ECPagerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and the inner layout after mapping, since they were
        // only needed to find those views.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        // Records this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit makes hasPendingBindings return true; requestRebind
                // then schedules executeBindings, which resets the word to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    /**
     * Initialized with all bits set, so a binding reports pending work as soon as it exists; all
     * later access goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
