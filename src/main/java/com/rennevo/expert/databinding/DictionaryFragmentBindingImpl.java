/*
 * Creates the dictionary fragment binding from an inflated view tree. Thirteen ids map to slots 2
 * through 14 of a 15-entry array, while slots 0 and 1 are the tagged root view and an inner
 * RelativeLayout. The private constructor casts each slot for the parent constructor. With no
 * variables, the only state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class DictionaryFragmentBindingImpl extends DictionaryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each map value is a slot index; R.id.search maps to 11, which the constructor casts to
        // EditText for the search parameter.
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.box_detail, 3);
        sViewsWithIds.put(R.id.language_en, 4);
        sViewsWithIds.put(R.id.language_en_label, 5);
        sViewsWithIds.put(R.id.language_en_label_mean, 6);
        sViewsWithIds.put(R.id.language, 7);
        sViewsWithIds.put(R.id.language_change, 8);
        sViewsWithIds.put(R.id.language_label, 9);
        sViewsWithIds.put(R.id.language_label_mean, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.search_word, 12);
        sViewsWithIds.put(R.id.voice, 13);
        sViewsWithIds.put(R.id.list, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DictionaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the inner layout at 1, and 13 ids at 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DictionaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so boxDetail comes first with slot 3,
        // while slot 2, empty, comes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            );
        // Slot 1 is a RelativeLayout held only here; its tag is cleared so it no longer carries
        // the mapping marker.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        // setRootTag runs only after the tags are cleared, and invalidateAll then schedules the
        // first pass.
        setRootTag(root);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
