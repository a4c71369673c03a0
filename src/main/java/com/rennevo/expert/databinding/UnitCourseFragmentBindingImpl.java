/*
 * Maps the unit_course_fragment view tree into 27 slots and passes the typed views to the abstract
 * binding's constructor. The static id table places 25 id-bearing views; the root and one inner
 * RelativeLayout come from binding tags. After construction the binding is marked dirty and a
 * rebind is requested. Since no variables or observable fields exist, rebinding only clears the
 * dirty flag.
 */
package com.rennevo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

public class UnitCourseFragmentBindingImpl extends UnitCourseFragmentBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Ids fill slots 2 to 26. Slot 0 is the outer layout and slot 1 an untagged-by-id
            // RelativeLayout, both filled from binding tags.
            sViewsWithIds.put (R. id.empty, 2);
        sViewsWithIds.put (R. id.dialog_more, 3);
        sViewsWithIds.put (R. id.title_bar, 4);
        sViewsWithIds.put (R. id.back, 5);
        sViewsWithIds.put (R. id.title, 6);
        sViewsWithIds.put (R. id.linear_progress, 7);
        sViewsWithIds.put (R. id.cancel, 8);
        sViewsWithIds.put (R. id.progress, 9);
        sViewsWithIds.put (R. id.more, 10);
        sViewsWithIds.put (R. id.box_view, 11);
        sViewsWithIds.put (R. id.linear_webview, 12);
        sViewsWithIds.put (R. id.webview, 13);
        sViewsWithIds.put (R. id.layout_Media, 14);
        sViewsWithIds.put (R. id.open, 15);
        sViewsWithIds.put (R. id.txt_Total, 16);
        sViewsWithIds.put (R. id.seekBar, 17);
        sViewsWithIds.put (R. id.text_left, 18);
        sViewsWithIds.put (R. id.layout_player, 19);
        sViewsWithIds.put (R. id.btn_playBack, 20);
        sViewsWithIds.put (R. id.btn_SpeedRate, 21);
        sViewsWithIds.put (R. id.btn_backward, 22);
        sViewsWithIds.put (R. id.btn_Play, 23);
        sViewsWithIds.put (R. id.btn_Forward, 24);
        sViewsWithIds.put (R. id.progress_web, 25);
        sViewsWithIds.put (R. id.progress_title, 26);
    }
        @NonNull
        private final RelativeLayout mboundView1;
        private long mDirtyFlags = 0xffffffffffffffffL;

        public UnitCourseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the highest index, 26, plus one. A new id must take slot 27 and raise this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UnitCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, R.id.back
        // was put at 5 above, so bindings[5] goes first as back, while linear takes bindings[0]. A
        // swapped index here gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[8]
            , (View) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (CardView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (CircleProgressbar) bindings[9]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[25]
            , (SeekBar) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[16]
            , (WebView) bindings[13]
            );
        // linear is slot 0, the outer view. Its tag and mboundView1's are cleared because
        // mapBindings has finished reading them.
        this.linear.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for all bindings, as nothing finer-grained is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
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
            // Nothing to push into views; clearing the flag under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
