/*
 * Builds the dictionary activity binding from an inflated view tree. The static block maps 21 view
 * ids to slots 3 through 23 of a 24-entry array. mapBindings fills that array, with slots 0 to 2
 * holding the tagged layouts that have no id entry. The private constructor casts each slot to the
 * type the parent constructor expects. With no variables, the constructor's invalidateAll
 * schedules a pass and executeBindings only clears the single dirty bit.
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

public class DictionaryActivityBindingImpl extends DictionaryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the mapBindings array; for example R.id.back goes to slot
        // 8, which the constructor passes as the back argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.dialog_remove, 5);
        sViewsWithIds.put(R.id.dialog_download, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.download, 11);
        sViewsWithIds.put(R.id.box_category, 12);
        sViewsWithIds.put(R.id.language_en, 13);
        sViewsWithIds.put(R.id.language_en_label, 14);
        sViewsWithIds.put(R.id.language_en_label_mean, 15);
        sViewsWithIds.put(R.id.language, 16);
        sViewsWithIds.put(R.id.language_label, 17);
        sViewsWithIds.put(R.id.language_label_mean, 18);
        sViewsWithIds.put(R.id.box_search, 19);
        sViewsWithIds.put(R.id.search, 20);
        sViewsWithIds.put(R.id.search_word, 21);
        sViewsWithIds.put(R.id.voice, 22);
        sViewsWithIds.put(R.id.list, 23);
    }
    // views
    @NonNull
    private final RelativeLayout outerLayout;
    @NonNull
    private final RelativeLayout innerLayout;

    public DictionaryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: three tagged layouts at 0 to 2 plus the 21 id entries at 3 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DictionaryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // picks the slot of that view. Slots 8 and 10 are both ImageView, so swapping those
        // indexes would not fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[22]
            );
        // Slots 1 and 2 are two nested RelativeLayouts kept only in private fields; their tags are
        // cleared like the root's.
        this.outerLayout = (android.widget.RelativeLayout) bindings[1];
        this.outerLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[2];
        this.innerLayout.setTag(null);
        // swipeRefresh holds slot 0, the root view, so its tag is cleared before setRootTag
        // attaches this binding to root.
        this.swipeRefresh.setTag(null);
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
