/*
 * Maps the unit_exam_fragment tree into 17 slots and passes the typed views to the abstract
 * binding. Slots 0 and 1 are the outer LinearLayout and an inner RelativeLayout, filled from
 * binding tags. Slots 2 to 16 come from the id table. Construction clears both tags, records the
 * binding on the root and requests one rebind, which only resets the dirty flag.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;

public class UnitExamFragmentBindingImpl extends UnitExamFragmentBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Ids take slots 2 to 16; slots 0 and 1 have no id entry and come from binding tags.
            sViewsWithIds.put (R. id.empty, 2);
        sViewsWithIds.put (R. id.image, 3);
        sViewsWithIds.put (R. id.title_bar, 4);
        sViewsWithIds.put (R. id.back, 5);
        sViewsWithIds.put (R. id.title, 6);
        sViewsWithIds.put (R. id.menu, 7);
        sViewsWithIds.put (R. id.box_detail, 8);
        sViewsWithIds.put (R. id.question, 9);
        sViewsWithIds.put (R. id.list, 10);
        sViewsWithIds.put (R. id.count, 11);
        sViewsWithIds.put (R. id.text, 12);
        sViewsWithIds.put (R. id.pager, 13);
        sViewsWithIds.put (R. id.box_finish, 14);
        sViewsWithIds.put (R. id.label_title_finish, 15);
        sViewsWithIds.put (R. id.finish, 16);
    }
        @NonNull
        private final LinearLayout mboundView0;
        @NonNull
        private final RelativeLayout mboundView1;
        private long mDirtyFlags = 0xffffffffffffffffL;

        public UnitExamFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the highest index, 16, plus one. A new id must take slot 17 and raise this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UnitExamFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, R.id.back was
        // put at 5, so bindings[5] goes first, and R.id.finish at 16 supplies the sixth argument.
        // A wrong index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[11]
            , (View) bindings[2]
            , (View) bindings[16]
            , (ImageView) bindings[3]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[7]
            , (ViewPager) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared after mapBindings has read them, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks all bindings dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
            // With no expressions to evaluate, rebinding only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
