/*
 * Builds the concrete result dialog binding: a static table assigns each view id a slot, and
 * mapBindings fills a 17-slot array from the inflated tree. The private constructor casts those
 * slots into the parent's fields and treats slot 0 as the root RelativeLayout. The layout has no
 * variables or expressions. Its dirty flag therefore only goes from set after invalidateAll to
 * cleared after executeBindings, and no view is ever written.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class ExamResultDialogBindingImpl extends ExamResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 16, and slot 0 is the root, which gives the array size of 17
        // used in the constructor.
        sViewsWithIds.put(R.id.box, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.label_question_count, 4);
        sViewsWithIds.put(R.id.question_count, 5);
        sViewsWithIds.put(R.id.label_question_true, 6);
        sViewsWithIds.put(R.id.question_true, 7);
        sViewsWithIds.put(R.id.box_incorrect, 8);
        sViewsWithIds.put(R.id.label_question_false, 9);
        sViewsWithIds.put(R.id.question_false, 10);
        sViewsWithIds.put(R.id.label_question_empty, 11);
        sViewsWithIds.put(R.id.question_empty, 12);
        sViewsWithIds.put(R.id.level, 13);
        sViewsWithIds.put(R.id.label_score, 14);
        sViewsWithIds.put(R.id.score, 15);
        sViewsWithIds.put(R.id.cancel, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation until bindings first
     * execute.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ExamResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot (16) plus one; a new id added to the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ExamResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, R.id.cancel maps to 16, so bindings[16] is cast to
        // Button and becomes the third argument, cancel. An index that does not match the table
        // hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root tag that mapping used, and setRootTag then stores this binding on the
        // root view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first rebind cycle so the pending flag gets cleared by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because any nonzero flag is treated as pending.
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
        // No variables exist in this layout, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no notification is treated as a change.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here: clearing the flags is the whole of executing the
            // bindings.
            mDirtyFlags = 0;
        }
    }

}
