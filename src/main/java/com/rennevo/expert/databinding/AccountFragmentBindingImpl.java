/*
 * Concrete binding for the profile layout. A static table maps each view id to a slot in the array
 * that mapBindings fills from the view tree. The private constructor then casts each slot to the
 * field type that the abstract parent declares. The layout has no variables, so the dirty flag
 * only records whether one empty pass is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for account_fragment with no variables. The SwipeRefreshLayout root is also the swipeRefresh
 * field.
 */
public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings only resolves plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are resource ids and values are slot indexes. Adding an id here also means raising the
     * slot count in the public constructor and passing the new slot to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds.put(R.id.profile, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.profile_icon, 5);
        sViewsWithIds.put(R.id.level_percentage, 6);
        sViewsWithIds.put(R.id.level_value, 7);
        sViewsWithIds.put(R.id.star1, 8);
        sViewsWithIds.put(R.id.star2, 9);
        sViewsWithIds.put(R.id.star3, 10);
        sViewsWithIds.put(R.id.star4, 11);
        sViewsWithIds.put(R.id.star5, 12);
        sViewsWithIds.put(R.id.star6, 13);
        sViewsWithIds.put(R.id.xp_box, 14);
        sViewsWithIds.put(R.id.xp_label, 15);
        sViewsWithIds.put(R.id.xp, 16);
        sViewsWithIds.put(R.id.xp_user, 17);
        sViewsWithIds.put(R.id.xp_total, 18);
        sViewsWithIds.put(R.id.gem_box, 19);
        sViewsWithIds.put(R.id.gem_label, 20);
        sViewsWithIds.put(R.id.gem, 21);
        sViewsWithIds.put(R.id.gem_vahed, 22);
        sViewsWithIds.put(R.id.invite, 23);
        sViewsWithIds.put(R.id.invite_label, 24);
        sViewsWithIds.put(R.id.invite_gem, 25);
        sViewsWithIds.put(R.id.invite_code, 26);
        sViewsWithIds.put(R.id.invite_code_label, 27);
        sViewsWithIds.put(R.id.invite_code_image, 28);
        sViewsWithIds.put(R.id.list_menu, 29);
        sViewsWithIds.put(R.id.logout, 30);
    }

    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root and one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's alphabetical field order, not in slot order: account comes
     * first and is slot 4, gem is second and is slot 21. A wrong index throws ClassCastException
     * when the types differ, and silently swaps views when they match.
     */
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.jackandphantom.circularprogressbar.CircleProgressbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root itself, stored as swipeRefresh; its plain tag is cleared, and
        // setRootTag then attaches this binding to it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first pending pass finds all
        // fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables need more bits; any nonzero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released; executeBindings takes the same lock
        // to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the all-ones starting value and 0x1 are nonzero, and only executeBindings sets
            // the flag back to 0.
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
        // No observed fields are registered, so a change can never ask for a rebind.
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
