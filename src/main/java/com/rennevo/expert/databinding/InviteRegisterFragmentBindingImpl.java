/*
 * Fills the invite register layout's view references by mapping 9 views. Eight are found by id and
 * the scroll view at slot 0 is found by tag. The binding runs an empty rebind cycle driven by one
 * dirty flag. The constructor marks it dirty, and executeBindings clears the flag under the
 * instance lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevo.expert.R;

public class InviteRegisterFragmentBindingImpl extends InviteRegisterFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 8, so slot 0 is left for the id-less root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.image goes to slot 1, which is cast to ImageView and passed as the
        // sixth view argument.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.box_button, 6);
        sViewsWithIds.put(R.id.accept, 7);
        sViewsWithIds.put(R.id.close, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public InviteRegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The 9 is one more than the highest slot, 8, for R.id.close.
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private InviteRegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // Arguments follow the superclass parameter order: slot 7, the accept Button, comes first,
        // and slot 5, a RelativeLayout, comes last.
        super(bindings, root, 0
            , (android.widget.Button) bindingComponents[7]
            , (android.widget.LinearLayout) bindingComponents[6]
            , (android.widget.Button) bindingComponents[8]
            , (android.widget.EditText) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[4]
            , (android.widget.ImageView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.RelativeLayout) bindingComponents[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindingComponents[0];
        // Removes the tag that located this id-less NestedScrollView during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so one pass runs after construction.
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
            // Reports pending work until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
