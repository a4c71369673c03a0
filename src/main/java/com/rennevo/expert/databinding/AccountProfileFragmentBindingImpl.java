/*
 * Finds the profile views in an inflated tree and hands them to the parent binding. The public
 * constructor has mapBindings fill an 11-slot array from the id table. The private constructor
 * then casts each slot to its view type, clears the root's tag, registers the binding on the root
 * and marks it dirty. The layout declares no variables or observed fields, so a binding pass only
 * resets the dirty flag.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for account_profile_fragment with no variables.
 */
public class AccountProfileFragmentBindingImpl extends AccountProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot mapBindings fills for it. Every slot number must stay below
     * the count passed to mapBindings, 11 here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.male, 6);
        sViewsWithIds.put(R.id.female, 7);
        sViewsWithIds.put(R.id.year, 8);
        sViewsWithIds.put(R.id.country, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root and one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts choose slots by number, not by their place in the argument list. R.id.country
        // is stored at 9, so bindings[9] arrives as country even though it is the second view
        // argument. A slot that disagrees with the id table fails with ClassCastException or wires
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where the library finds it when asked for that
        // view's binding.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, because
        // initializers run right after the super call. This call overwrites it with 1, so
        // hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so their reads and resets
        // of the flag cannot interleave with this write.
        synchronized(this) {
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
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor passes 0 observed fields and nothing is registered
        // to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
