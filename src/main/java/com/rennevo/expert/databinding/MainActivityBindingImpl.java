/*
 * Concrete binding for a layout with a RelativeLayout root and forty-six looked-up views: a title
 * bar, notification and gift icons, three frames, an error card, bottom menus in full and mini
 * forms, a progress view and three dialog views. The public constructor collects them into a
 * 47-entry array, and the private one casts each into the abstract base and tags the root. With no
 * variables, every bind pass only clears the dirty flag that invalidateAll sets.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for main_activity with no variables. The dialogs and progress are included layouts held as
 * plain Views.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id and each value its index in the bindings array. The full bottom menu
     * and its entries occupy 16 to 29, and the mini menu occupies 30 to 42. Indices must stay
     * unique and below 47.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.more, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.box_notification, 4);
        sViewsWithIds.put(R.id.notification, 5);
        sViewsWithIds.put(R.id.notification_new, 6);
        sViewsWithIds.put(R.id.box_gift, 7);
        sViewsWithIds.put(R.id.gift, 8);
        sViewsWithIds.put(R.id.gift_new, 9);
        sViewsWithIds.put(R.id.frame, 10);
        sViewsWithIds.put(R.id.frame1, 11);
        sViewsWithIds.put(R.id.frame2, 12);
        sViewsWithIds.put(R.id.error, 13);
        sViewsWithIds.put(R.id.error_image, 14);
        sViewsWithIds.put(R.id.error_label, 15);
        sViewsWithIds.put(R.id.bottom_menu_box, 16);
        sViewsWithIds.put(R.id.bottom_menu_active, 17);
        sViewsWithIds.put(R.id.dashboard, 18);
        sViewsWithIds.put(R.id.dashboard_active, 19);
        sViewsWithIds.put(R.id.skill, 20);
        sViewsWithIds.put(R.id.skill_active, 21);
        sViewsWithIds.put(R.id.training, 22);
        sViewsWithIds.put(R.id.training_active, 23);
        sViewsWithIds.put(R.id.leitner, 24);
        sViewsWithIds.put(R.id.leitner_active, 25);
        sViewsWithIds.put(R.id.menu, 26);
        sViewsWithIds.put(R.id.menu_active, 27);
        sViewsWithIds.put(R.id.menu_status, 28);
        sViewsWithIds.put(R.id.bottom_menu_disable, 29);
        sViewsWithIds.put(R.id.bottom_menu_mini_active, 30);
        sViewsWithIds.put(R.id.dashboard_mini, 31);
        sViewsWithIds.put(R.id.dashboard_mini_active, 32);
        sViewsWithIds.put(R.id.skill_mini, 33);
        sViewsWithIds.put(R.id.skill_mini_active, 34);
        sViewsWithIds.put(R.id.leitner_mini, 35);
        sViewsWithIds.put(R.id.leitner_mini_active, 36);
        sViewsWithIds.put(R.id.note_mini, 37);
        sViewsWithIds.put(R.id.note_mini_active, 38);
        sViewsWithIds.put(R.id.menu_mini, 39);
        sViewsWithIds.put(R.id.menu_mini_active, 40);
        sViewsWithIds.put(R.id.menu_status_mini, 41);
        sViewsWithIds.put(R.id.bottom_menu_mini_disable, 42);
        sViewsWithIds.put(R.id.progress, 43);
        sViewsWithIds.put(R.id.dialog_more, 44);
        sViewsWithIds.put(R.id.dialog_download, 45);
        sViewsWithIds.put(R.id.dialog_download_remove, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Index 46 is the highest used, so the count of 47 must grow with any new id.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root and one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 46 views are passed in alphabetical order of their ids rather than index order:
        // bottom_menu_active (17) comes before bottom_menu_box (16), and title_bar (1) is next to
        // last. A new view's argument must go in at its alphabetical place. Each cast checks the
        // view type from the layout: the error view must be a CardView and the frames
        // FrameLayouts. Slots 43 to 46 are taken only as View, so any view type there passes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[43]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // The root is kept only in this private field; it is not one of the looked-up ids.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it; setRootTag below records this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a pass; hasPendingBindings then stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag holds this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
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
     * Returning false means no field change ever marks this binding dirty; with zero local fields
     * there is nothing to observe.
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
