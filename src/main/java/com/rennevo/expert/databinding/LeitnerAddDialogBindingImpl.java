/*
 * Builds the add dialog's binding from a 10-slot view array. Nine views are placed by id, and the
 * RelativeLayout root at slot 0 is placed by tag. The views are cast and handed to the superclass.
 * The binding keeps one dirty flag under the instance lock: the constructor sets it through
 * invalidateAll and executeBindings clears it, with nothing else to evaluate.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevo.expert.R;

public class LeitnerAddDialogBindingImpl extends LeitnerAddDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 9, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.box_dialog lands in slot 1, which is cast to LinearLayout and passed
        // as the first view argument.
        sViewsWithIds.put(R.id.box_dialog, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.word_label, 4);
        sViewsWithIds.put(R.id.word, 5);
        sViewsWithIds.put(R.id.mean_label, 6);
        sViewsWithIds.put(R.id.mean, 7);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.close, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LeitnerAddDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The 10 is one more than slot 9, which holds the close Button.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private LeitnerAddDialogBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // Arguments follow the superclass parameter order: slot 9 is second, and slot 4,
        // wordLabel, is last.
        super(bindings, root, 0
            , (android.widget.LinearLayout) bindingComponents[1]
            , (android.widget.Button) bindingComponents[9]
            , (android.widget.ImageView) bindingComponents[2]
            , (android.widget.EditText) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.Button) bindingComponents[8]
            , (android.widget.EditText) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindingComponents[0];
        // Removes the tag that located the id-less root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a first binding pass.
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
            // Any nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
