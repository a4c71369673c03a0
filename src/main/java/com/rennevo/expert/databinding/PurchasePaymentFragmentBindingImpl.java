/*
 * Finds the payment choice screen's seventeen identified views and hands them to
 * PurchasePaymentFragmentBinding. The public constructor maps the inflated tree into an 18-slot
 * array, and the private one casts each slot to the base constructor's parameter type. No variable
 * or field is bound, so mDirtyFlags alone tracks pending work. invalidateAll sets it to 1 and
 * requests a pass, hasPendingBindings reads it, and executeBindings zeroes it, all under the
 * object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for purchase_payment_fragment with no variables; it only holds the views.
 */
public class PurchasePaymentFragmentBindingImpl extends PurchasePaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each payment row takes three consecutive slots, container then label then message: online
     * 4–6, google 7–9, card 10–12, code 13–15. Support and its label take 16 and 17, so the
     * constructor's count is 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the ids below fill the other slots.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.label_message, 3);
        sViewsWithIds.put(R.id.online, 4);
        sViewsWithIds.put(R.id.label_online, 5);
        sViewsWithIds.put(R.id.label_online_message, 6);
        sViewsWithIds.put(R.id.google, 7);
        sViewsWithIds.put(R.id.label_google, 8);
        sViewsWithIds.put(R.id.label_google_message, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.label_card, 11);
        sViewsWithIds.put(R.id.label_card_message, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.label_code, 14);
        sViewsWithIds.put(R.id.label_code_message, 15);
        sViewsWithIds.put(R.id.support, 16);
        sViewsWithIds.put(R.id.label_support, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PurchasePaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * For example, card is the second view argument and reads bindings[10], while labelCardMessage
     * is the sixth and reads bindings[12]. Swapping two TextView casts still compiles, so each
     * index must match the field's id in the static block.
     */
    private PurchasePaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the Binding constructor (fields in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which identified slot 0 during mapping. setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from all bits to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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

    /**
     * Reading under the lock means this sees the latest value written by invalidateAll or
     * executeBindings on another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every id because no observable field was registered; the count passed to
     * super is 0.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
