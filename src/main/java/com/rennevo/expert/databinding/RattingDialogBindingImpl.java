/*
 * Binds the views of the ratting_dialog layout to the fields of RattingDialogBinding: a close
 * icon, a title, five star images, a comment box and field, error text, send and close buttons, a
 * progress bar and hide text. The public constructor maps the inflated tree into a 15-slot array.
 * The private constructor casts those slots into the superclass's order, keeps the RelativeLayout
 * root, clears its tag and schedules a first rebind. The layout has no variables or observed
 * fields, so each bind pass only sets or clears mDirtyFlags, always under the object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class RattingDialogBindingImpl extends RattingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids take 1 through 14 and the array size passed below is 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.star1, 3);
        sViewsWithIds.put(R.id.star2, 4);
        sViewsWithIds.put(R.id.star3, 5);
        sViewsWithIds.put(R.id.star4, 6);
        sViewsWithIds.put(R.id.star5, 7);
        sViewsWithIds.put(R.id.box_comment, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.error, 10);
        sViewsWithIds.put(R.id.send, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.hide, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RattingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, and the private constructor reads the resulting array;
        // doing this inside this(...) lets the array exist before super needs its contents.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RattingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the slot numbers:
        // bindings[8], the box_comment LinearLayout, goes first, and bindings[13], the close
        // Button, goes second. A mismatched index would throw ClassCastException or bind the wrong
        // view, and 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then stores this
        // binding on root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer has already run by this point, so setting it to 1 here
        // sticks, and a rebind is posted.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions to evaluate, a rebind only resets the dirty state, which
            // makes hasPendingBindings return false afterward.
            mDirtyFlags = 0L;
        }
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
            // Flags are nonzero from construction or from invalidateAll until executeBindings
            // clears them.
            if (mDirtyFlags != 0L) {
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is declined.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
