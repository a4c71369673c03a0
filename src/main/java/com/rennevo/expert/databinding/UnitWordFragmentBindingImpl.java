/*
 * Binds the unit_word_fragment layout by mapping eight view ids to slots 2 to 9 in a static table,
 * filling a 10-slot array with mapBindings, and passing those slots to the base class fields in
 * constructor order. Slots 0 and 1 hold the root RelativeLayout and a LinearLayout without ids.
 * The layout has no variables, so the binding methods only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class UnitWordFragmentBindingImpl extends UnitWordFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are left out of this table and read directly in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.add, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public UnitWordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the two unmapped views at 0 and 1 plus ids up to slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UnitWordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: back is put at slot 4, so bindings[4] is the second argument, matching the back
        // parameter. The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // The two slots found without an id have their tags cleared after they are read.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootView(root);
        // Runs last, so the first pass is requested only after every field and the root are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout, because there are no variables with their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings writes 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always declines to rebind.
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
