/*
 * Concrete binding for support_faq_fragment: mapBindings fills an 11-slot array in one pass, the
 * constructor casts the slots into SupportFaqFragmentBinding, and the rebind cycle only toggles
 * mDirtyFlags because no variables exist. Slots 3 to 10 come from view ids. Slots 0 to 2 are
 * tag-located containers kept in private fields and not exposed.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevo.expert.R;

public class SupportFaqFragmentBindingImpl extends SupportFaqFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 match SupportFaqActivityBindingImpl, but list sits at 10 here rather than
        // 11, so the indices cannot be reused across the two classes.
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.label_message, 9);
        sViewsWithIds.put(R.id.list, 10);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.RelativeLayout boundView1;
    @NonNull
    private final android.widget.RelativeLayout boundView2;

    public SupportFaqFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: highest index 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SupportFaqFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[10] becomes list and bindings[5] becomes titleBar; slots 0 to 2 are not passed
        // up because the base class has no field for them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root is a LinearLayout while slots 1 and 2 are RelativeLayouts; a layout change to
        // these types would make the casts throw ClassCastException.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.RelativeLayout) bindings[2];
        this.boundView2.setTag(null);
        // Registers this binding on the root, then marks it dirty so one executeBindings pass
        // runs.
        setRootTag(root);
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
            // No variables to apply; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits set means pending from construction until invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
