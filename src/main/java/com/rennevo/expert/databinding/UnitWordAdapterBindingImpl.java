/*
 * Binds the unit_word_adapter layout by mapping its twelve view ids to array slots 1 to 12 in a
 * static table and letting mapBindings fill a 13-slot array from the inflated tree. The private
 * constructor hands those slots to the base class fields in parameter order, and slot 0 is the
 * root LinearLayout. The layout has no variables, so binding only sets and clears mDirtyFlags
 * under the instance lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class UnitWordAdapterBindingImpl extends UnitWordAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number is also the index the constructor reads, so changing one side
        // alone wires the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_word, 1);
        sViewsWithIds.put(R.id.sound_british_leitner_detail_adapter, 2);
        sViewsWithIds.put(R.id.british, 3);
        sViewsWithIds.put(R.id.title_sound_british, 4);
        sViewsWithIds.put(R.id.sound_american_leitner_detail_adapter, 5);
        sViewsWithIds.put(R.id.american, 6);
        sViewsWithIds.put(R.id.title_sound_american, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.mean, 9);
        sViewsWithIds.put(R.id.linear, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.roundedimageview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public UnitWordAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at 0 plus the ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UnitWordAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: american is stored at slot 6, so bindings[6] is the second argument and matches
        // the american parameter. Using 3 there instead would silently give it british's
        // ImageView, since both slots hold an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id in the table, and its tag is cleared after it is read from slot 0.
        this.boundView0.setTag(null);
        setRootView(root);
        // Sets bit 0 and asks for the first binding pass once the root is registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means the whole layout is dirty, because no per-variable bits
                // exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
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
