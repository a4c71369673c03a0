/*
 * Builds the notification_fragment binding by walking the inflated tree once. Each view found is
 * placed in a slot of an array, and the slots are handed to the parent constructor. The
 * sViewsWithIds table decides which id lands in which slot, while slots 0 and 1 hold views that
 * are not in that table. The binding has no variables or observed fields, so its dirty flag is its
 * only state. The constructor marks the flag dirty and schedules a rebind, and executeBindings
 * just clears it.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;

public class NotificationFragmentBindingImpl extends NotificationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers. For example, R.id.list maps to 4, so bindings[4] is cast
        // to RecyclerView and becomes the list field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.box_detail, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    public NotificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the slot array for indices 0 to 5, one more than the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observed fields, which matches onFieldChange returning false. The
        // root SwipeRefreshLayout comes from slot 0 and the RelativeLayout from slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The two views held in slots 0 and 1 have their tags cleared after they are located.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
