/*
 * Concrete binding for support_faq_activity that fills a 13-slot array in one pass over the view
 * tree and forwards the views to SupportFaqActivityBinding. Ids map to slots 3 to 12, while slots
 * 0 to 2 have no id entry and are located by tag: the root RelativeLayout, a second
 * RelativeLayout, and the view that becomes boxEmpty. No variables are declared, so invalidateAll
 * sets the dirty flag and executeBindings clears it without changing any view.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevo.expert.R;

public class SupportFaqActivityBindingImpl extends SupportFaqActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 0, 1 and 2 are reserved for the tag-located views.
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.label_message, 9);
        sViewsWithIds.put(R.id.box_detail, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.list_social, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView1;
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public SupportFaqActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: highest index 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SupportFaqActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the tag-located RelativeLayout that becomes boxEmpty; the others come
        // from id slots, e.g. bindings[11] is list and bindings[12] is listSocial.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Must follow the super call, since boxEmpty is only set there; this and the next two
        // setTag calls clear the tags by which the three tag-located views were found.
        this.boxEmpty.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        // Stores this binding on the root so later lookups on that view return this instance.
        setRootTag(root);
        // Sets bit 0 and schedules the single executeBindings pass.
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
            // Nothing to apply; clearing the flag makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending before invalidateAll narrows it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
