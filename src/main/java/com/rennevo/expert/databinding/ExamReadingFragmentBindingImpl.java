/*
 * Builds the concrete binding for the exam reading layout by collecting its views into an indexed
 * array and handing them to the parent constructor. A static table gives each view id a slot,
 * mapBindings walks the inflated tree to fill a 25-slot array, and the private constructor casts
 * each slot to its field type. The layout has no binding variables or expressions. Because of
 * that, the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only records
 * whether a rebind is pending and never updates a view.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class ExamReadingFragmentBindingImpl extends ExamReadingFragmentBinding {

    /**
     * Set to null below, so no included layouts are mapped and only the ids in sViewsWithIds get
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 and slot 0 is taken by the root view, which is why the array size
        // passed to mapBindings is 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.box_detail_question, 6);
        sViewsWithIds.put(R.id.question_test, 7);
        sViewsWithIds.put(R.id.listquestion, 8);
        sViewsWithIds.put(R.id.countquestion, 9);
        sViewsWithIds.put(R.id.pagerquestion, 10);
        sViewsWithIds.put(R.id.box_detail, 11);
        sViewsWithIds.put(R.id.question, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.count, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.box_reading_text, 16);
        sViewsWithIds.put(R.id.label_reading_text, 17);
        sViewsWithIds.put(R.id.reading_text, 18);
        sViewsWithIds.put(R.id.box_finish, 19);
        sViewsWithIds.put(R.id.label_title_finish, 20);
        sViewsWithIds.put(R.id.finish, 21);
        sViewsWithIds.put(R.id.box_finish_question, 22);
        sViewsWithIds.put(R.id.label_title_finish_question, 23);
        sViewsWithIds.put(R.id.finish_question, 24);
    }
    /**
     * Starts with every bit set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ExamReadingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 must cover slot 0 plus the highest slot in sViewsWithIds (24); adding a view
        // id without raising it leaves no room for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ExamReadingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds. For example, R.id.back maps to 3, so
        // bindings[3] becomes the first argument, back. Changing the table without changing these
        // indexes hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root view, read here as the LinearLayout that the layout uses as its root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to spot the root, before setRootTag stores this binding
        // on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has nothing else to track, and
                // any nonzero value counts as pending.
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

    /**
     * The layout declares no variables, so the value is discarded and true is returned whatever
     * the variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, this reports no change for any notification and so
        // never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so running the bindings only clears the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
