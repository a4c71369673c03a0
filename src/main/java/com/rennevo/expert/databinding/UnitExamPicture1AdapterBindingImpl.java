/*
 * Finds the four picture options and their zoom icons on an exam page and passes them to its
 * parent binding; the layout has no variables, so a pass only clears a flag. mapBindings fills a
 * 9-slot array from the NestedScrollView root, the private constructor forwards slots 1 to 8, and
 * the last step schedules the first pass under the lock that guards mDirtyFlags.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for unit_exam_picture1_adapter with no variables; it only holds the views.
 */
public class UnitExamPicture1AdapterBindingImpl extends UnitExamPicture1AdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the ids below fill the other slots.
        sViewsWithIds.put(R.id.option1, 1);
        sViewsWithIds.put(R.id.option1_zoom, 2);
        sViewsWithIds.put(R.id.option2, 3);
        sViewsWithIds.put(R.id.option2_zoom, 4);
        sViewsWithIds.put(R.id.option3, 5);
        sViewsWithIds.put(R.id.option3_zoom, 6);
        sViewsWithIds.put(R.id.option4, 7);
        sViewsWithIds.put(R.id.option4_zoom, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public UnitExamPicture1AdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Here slot order and argument order agree: odd slots hold the RoundedImageView options and
     * even slots their ImageView zoom icons, so option3 is slot 5 and option3_zoom slot 6. A cast
     * throws ClassCastException if the layout's view type differs.
     */
    private UnitExamPicture1AdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the Binding constructor (fields in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag only served to locate it, so it is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Held under the lock so the clear is seen by later hasPendingBindings calls on other
        // threads.
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /**
     * Reports success for any id and value but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields declared, every id falls to default and asks for no rebind.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
