/*
 * Builds the concrete exam writing binding by mapping the inflated tree into a 14-slot array
 * through a static table from view id to slot. The private constructor casts each slot into the
 * parent's fields and keeps slot 0 as the root LinearLayout. The layout has no variables or
 * expressions. The dirty flag only records that a rebind is pending until executeBindings clears
 * it, and no view is touched.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class ExamWritingFragmentBindingImpl extends ExamWritingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids use slots 1 through 13, with slot 0 left for the root, which is where the size 14
        // below comes from.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.box_detail, 6);
        sViewsWithIds.put(R.id.question, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.box_finish, 11);
        sViewsWithIds.put(R.id.label_title_finish, 12);
        sViewsWithIds.put(R.id.finish, 13);
    }
    /**
     * Starts with every bit set, so bindings report as pending right after creation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ExamWritingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot (13); the count must grow whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExamWritingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches its table entry. For example, R.id.box_detail maps to 6, so
        // bindings[6] becomes the second argument, boxDetail. Index and table must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used on the root, then setRootTag stores this binding there
        // so it can be found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, whose only effect is to clear the pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is treated as pending, so a single bit is enough.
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
        // The layout declares no variables, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification counts as a change.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing bindings only clears the flags, which leaves hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
