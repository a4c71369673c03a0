/*
 * Concrete binding for support_chat_activity that finds every view once and passes it up to
 * SupportChatActivityBinding. A static table maps fifteen view ids to slots 1 to 15 of a 16-slot
 * array, which mapBindings fills in one walk of the view tree; slot 0 holds the root LinearLayout.
 * The layout declares no variables or observables, so the rebind cycle only toggles mDirtyFlags:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevo.expert.R;

public class SupportChatActivityBindingImpl extends SupportChatActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the constructor later reads, so R.id.back stored at 3 comes back
        // as bindings[3].
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.box_detail, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.send, 7);
        sViewsWithIds.put(R.id.progress_send, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.image_upload, 10);
        sViewsWithIds.put(R.id.box_image_upload, 11);
        sViewsWithIds.put(R.id.image_message_dialog, 12);
        sViewsWithIds.put(R.id.close_message_dialog, 13);
        sViewsWithIds.put(R.id.progress_message_dialog, 14);
        sViewsWithIds.put(R.id.send_message_dialog, 15);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public SupportChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: highest index 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SupportChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, e.g. bindings[3] becomes back
        // and bindings[1] becomes progress; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 has no id entry, so the root was located by its binding tag; clearing that tag
        // afterwards leaves it free for app code.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root so a later bind or getBinding call on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so one executeBindings pass runs after construction.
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
            // Nothing is applied because no variables exist; clearing the flag makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits set marks the binding as pending from construction; invalidateAll in the
     * constructor body then narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
