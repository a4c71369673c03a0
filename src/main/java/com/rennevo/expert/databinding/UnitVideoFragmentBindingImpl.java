/*
 * Binds the video fragment layout by mapping view ids to array slots in a static table, letting
 * mapBindings fill a 16-slot array from the view tree, and casting each slot into the base class
 * fields in the order the super constructor expects. The layout has no variables, so binding is
 * only bookkeeping on mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share
 * that one flag word and guard it with the instance lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class UnitVideoFragmentBindingImpl extends UnitVideoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 15. Slots 0 and 1 have no entry here and are read below as the root
        // RelativeLayout and a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.dialog_more, 3);
        sViewsWithIds.put(R.id.box_detail, 4);
        sViewsWithIds.put(R.id.player_view, 5);
        sViewsWithIds.put(R.id.btn_unLock, 6);
        sViewsWithIds.put(R.id.boxVideoTop, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.linear_progress, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.retry_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public UnitVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot index in the table (15), so every mapped view fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UnitVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the super constructor's parameters, and each index must match
        // the table: bindings[4] is the view with id box_detail, cast to LinearLayout. The 0 is
        // the number of observed local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (com.jackandphantom.circularprogressbar.CircleProgressbar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 are found without an id, and their tags are cleared once they have been
        // read.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        // The root must be registered before invalidateAll schedules the first pass.
        setRootView(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use because there are no variables, so 0x1L marks the
                // whole layout dirty. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and ignores the value, since there is no variable to
            // store it in.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    // No bound variables: only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
