/*
 * Builds a SettingFragmentBinding from an inflated setting_fragment tree. The public constructor
 * runs mapBindings over the root once to fill a 26-slot array. The private constructor casts the
 * slots into the superclass's field order, keeps the LinearLayout root, clears its tag, tags root
 * with this binding and schedules a rebind. The layout binds no variables and observes no fields,
 * so afterward only mDirtyFlags changes: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public class SettingFragmentBindingImpl extends SettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of views in the layout and start at 1 because slot 0 is the
     * root; 25 ids plus the root give the 26 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.label_message, 5);
        sViewsWithIds.put(R.id.voice_box, 6);
        sViewsWithIds.put(R.id.voice_label, 7);
        sViewsWithIds.put(R.id.voice_american, 8);
        sViewsWithIds.put(R.id.voice_british, 9);
        sViewsWithIds.put(R.id.auto_voice_box, 10);
        sViewsWithIds.put(R.id.auto_voice_label, 11);
        sViewsWithIds.put(R.id.auto_voice, 12);
        sViewsWithIds.put(R.id.notification_box, 13);
        sViewsWithIds.put(R.id.notification_label, 14);
        sViewsWithIds.put(R.id.notification, 15);
        sViewsWithIds.put(R.id.sound_box, 16);
        sViewsWithIds.put(R.id.sound_label, 17);
        sViewsWithIds.put(R.id.sound, 18);
        sViewsWithIds.put(R.id.vibrate_box, 19);
        sViewsWithIds.put(R.id.vibrate_label, 20);
        sViewsWithIds.put(R.id.vibrate, 21);
        sViewsWithIds.put(R.id.storage_box, 22);
        sViewsWithIds.put(R.id.storage_label, 23);
        sViewsWithIds.put(R.id.language_box, 24);
        sViewsWithIds.put(R.id.language_label, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Doing the mapping inside this(...) lets the array exist before the superclass
        // constructor needs its contents.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. autoVoice is slot 12 but the first view argument,
        // and title_bar is slot 1 but passed eighteenth. Each cast must match that id's entry in
        // sViewsWithIds, or a ClassCastException or wrongly bound field results.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found by its layout tag; clearing it and then calling setRootTag replaces
        // that tag with a reference to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks the state clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit; it replaces the all-ones start value, which the field
                // initializer set before the constructor body ran.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed, so this returns true from
            // construction until executeBindings has run.
            if (mDirtyFlags != 0L) {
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
