/*
 * Connects the views of the invite fragment layout to typed references and runs a rebind cycle
 * with nothing to evaluate, since no variables are kept. The public constructor calls mapBindings
 * to fill a 22-slot array of views. The private constructor casts each slot to its widget type and
 * passes them to the superclass, clears the tags of the two views that have no id entry, and marks
 * the binding dirty. A single long dirty flag, read and written under a lock on the instance, is
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevo.expert.R;

public class InviteFragmentBindingImpl extends InviteFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; ids take slots 2 to 21, so
     * slots 0 and 1 hold the views found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, the view with R.id.empty lands in slot 2, is cast to View and goes to the
        // superclass as the fifth view argument.
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.box_info, 6);
        sViewsWithIds.put(R.id.tab_one, 7);
        sViewsWithIds.put(R.id.tab_one_label, 8);
        sViewsWithIds.put(R.id.tab_one_line, 9);
        sViewsWithIds.put(R.id.tab_two, 10);
        sViewsWithIds.put(R.id.tab_two_label, 11);
        sViewsWithIds.put(R.id.tab_two_line, 12);
        sViewsWithIds.put(R.id.tab_three, 13);
        sViewsWithIds.put(R.id.tab_three_label, 14);
        sViewsWithIds.put(R.id.tab_three_line, 15);
        sViewsWithIds.put(R.id.label_message, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.share_label, 18);
        sViewsWithIds.put(R.id.code, 19);
        sViewsWithIds.put(R.id.code_label, 20);
        sViewsWithIds.put(R.id.list, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public InviteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The 22 must exceed the highest slot used, 21, or R.id.list would have no place in the
        // array.
        this(bindings, root, mapBindings(bindings, root, 22, sIncludes, sViewsWithIds));
    }
    private InviteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // The 0 means no observable fields are tracked. Views are passed in the superclass
        // parameter order, not slot order: slot 4 comes first and slot 3 comes last.
        super(bindings, root, 0
            , (android.widget.ImageView) bindingComponents[4]
            , (androidx.core.widget.NestedScrollView) bindingComponents[6]
            , (android.widget.LinearLayout) bindingComponents[19]
            , (android.widget.TextView) bindingComponents[20]
            , (android.view.View) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[16]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[21]
            , (android.widget.LinearLayout) bindingComponents[17]
            , (android.widget.TextView) bindingComponents[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingComponents[0]
            , (android.widget.LinearLayout) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[8]
            , (android.view.View) bindingComponents[9]
            , (android.widget.LinearLayout) bindingComponents[13]
            , (android.widget.TextView) bindingComponents[14]
            , (android.view.View) bindingComponents[15]
            , (android.widget.LinearLayout) bindingComponents[10]
            , (android.widget.TextView) bindingComponents[11]
            , (android.view.View) bindingComponents[12]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.LinearLayout) bindingComponents[3]
            );
        // Slot 1 is a LinearLayout with no id, so it is reachable only through this private field.
        this.mboundView1 = (android.widget.LinearLayout) bindingComponents[1];
        // Tags that were used to locate the two id-less views are cleared once mapping is done.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty from the start, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, and schedules a pass that ends in executeBindings.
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

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the flags. After that,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
