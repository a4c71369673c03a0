/*
 * Finds the views of the support screen once and hands them to its parent binding; the layout has
 * no variables or expressions, so each binding pass only clears a flag. The public constructor has
 * mapBindings walk the root into a 16-slot array using the id-to-slot table, and the private one
 * casts each slot, passes it on and schedules the first pass. mDirtyFlags is the only changing
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under this object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for support_fragment with no variables; it only holds the views.
 */
public class SupportFragmentBindingImpl extends SupportFragmentBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the ids below fill the other slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.label_message, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.ticket_title, 7);
        sViewsWithIds.put(R.id.ticket_message, 8);
        sViewsWithIds.put(R.id.upload, 9);
        sViewsWithIds.put(R.id.attach, 10);
        sViewsWithIds.put(R.id.image_label, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.send, 13);
        sViewsWithIds.put(R.id.label_send, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SupportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Example: attach sits in slot 10 and is the first argument, and back sits in slot 2 and is
     * the second. Each cast throws ClassCastException if the layout holds a view of another type.
     */
    private SupportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the Binding constructor (fields in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag was only needed to find it, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests its first pass; hasPendingBindings reports true
        // until that pass runs.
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
                // Any non-zero value means a pass is due; 0x1 is the only bit this class sets.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 observed fields, so every id falls to default and a change
        // never asks for a rebind.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
