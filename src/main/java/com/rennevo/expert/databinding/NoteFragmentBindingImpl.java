/*
 * Locates the note list screen's eleven identified views and passes them to NoteFragmentBinding.
 * The public constructor has mapBindings collect the tree into a 12-slot array, and the private
 * constructor casts each slot and forwards it. Nothing is bound, so each rebind only moves
 * mDirtyFlags. invalidateAll sets it to 1 and requests a pass, hasPendingBindings reports whether
 * it is nonzero, and executeBindings resets it, all under the object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for note_fragment with no variables.
 */
public class NoteFragmentBindingImpl extends NoteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 11. The count of 12 in the constructor must stay one above the highest
     * slot, or mapBindings has no room for the last view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.box_detail, 4);
        sViewsWithIds.put(R.id.label_message, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.box_detail_main, 7);
        sViewsWithIds.put(R.id.label_message_main, 8);
        sViewsWithIds.put(R.id.list_main, 9);
        sViewsWithIds.put(R.id.empty_main, 10);
        sViewsWithIds.put(R.id.add_main, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root and one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, add is the first view argument and reads bindings[3], the slot for
        // R.id.add, while addMain reads bindings[11]. A cast throws ClassCastException if the
        // layout puts a view of another type under that id, such as a non-RecyclerView under
        // R.id.list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings pass.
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

    /**
     * Returns false because no observable fields were registered, as the count passed to super is
     * 0. No change can therefore schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
