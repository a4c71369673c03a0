/*
 * Gives the gift_fragment screen typed access to its thirteen views without binding data.
 * sViewsWithIds maps each id to a slot in an array of 14, and mapBindings fills that array from
 * the view tree. The private constructor then casts the slots into GiftFragmentBinding's fields in
 * that class's alphabetical parameter order. Afterwards the only state is mDirtyFlags, shared
 * under the lock on this between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for gift_fragment with no variables.
 */
public class GiftFragmentBindingImpl extends GiftFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is the view id and the value its slot; mapBindings uses it to decide where each
     * found view goes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.label_message, 4);
        sViewsWithIds.put(R.id.advertising_title, 5);
        sViewsWithIds.put(R.id.advertising_message, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.advertising, 8);
        sViewsWithIds.put(R.id.invite_title, 9);
        sViewsWithIds.put(R.id.invite_message, 10);
        sViewsWithIds.put(R.id.invite, 11);
        sViewsWithIds.put(R.id.ad_view, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Slots run from 1 to 13, all below the 14 passed here; a new id needs a new slot and a larger
     * count.
     */
    public GiftFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root and one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GiftFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair slots with parameters: adView comes from slot 12, advertising 8,
        // advertisingMessage 6, advertisingTitle 5, back 1, invite 11, inviteMessage 10,
        // inviteTitle 9, labelMessage 4, progress 13, swipeRefresh 3, timer 7 and title 2.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a RelativeLayout here, so a different root type in the layout would fail
        // this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Once this runs, hasPendingBindings returns false until invalidateAll sets the flag again.
     */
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
