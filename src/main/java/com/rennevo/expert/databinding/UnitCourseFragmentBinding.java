/*
 * Declares the typed view references for the unit_course_fragment layout and the static entry
 * points that create them. Callers use an inflate overload to build a new tree, or bind to wrap an
 * existing one. Each overload ends in the library's inflateInternal or bind, with the layout id
 * fixed. The library then builds the concrete subclass, which fills every final field once through
 * the protected constructor.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

public abstract class UnitCourseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout boxView;
    @NonNull
    public final ImageView btnBackward;
    @NonNull
    public final ImageView btnForward;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final ImageView btnPlayBack;
    @NonNull
    public final ImageView btnSpeedRate;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final View dialogMore;
    @NonNull
    public final View empty;
    @NonNull
    public final LinearLayout layoutMedia;
    @NonNull
    public final RelativeLayout layoutPlayer;
    @NonNull
    public final RelativeLayout linear;
    @NonNull
    public final RelativeLayout linearProgress;
    @NonNull
    public final CardView linearWebview;
    @NonNull
    public final ImageView more;
    @NonNull
    public final ImageView open;
    /**
     * The only field typed to a third-party widget: its class must match the view declared under
     * R.id.progress, or the cast in the subclass fails.
     */
    @NonNull
    public final CircleProgressbar progress;
    @NonNull
    public final TextView progressTitle;
    @NonNull
    public final LinearLayout progressWeb;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView textLeft;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final TextView txtTotal;
    @NonNull
    public final WebView webview;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already cast from the slot array and are stored in the same order as the fields.
     * Adding a view means adding a parameter here, a field above and a matching argument in the
     * subclass.
     */
    protected UnitCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , LinearLayout boxView
        , ImageView btnBackward
        , ImageView btnForward
        , ImageView btnPlay
        , ImageView btnPlayBack
        , ImageView btnSpeedRate
        , ImageView cancel
        , View dialogMore
        , View empty
        , LinearLayout layoutMedia
        , RelativeLayout layoutPlayer
        , RelativeLayout linear
        , RelativeLayout linearProgress
        , CardView linearWebview
        , ImageView more
        , ImageView open
        , CircleProgressbar progress
        , TextView progressTitle
        , LinearLayout progressWeb
        , SeekBar seekBar
        , TextView textLeft
        , TextView title
        , LinearLayout titleBar
        , TextView txtTotal
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.boxView = boxView;
        this.btnBackward = btnBackward;
        this.btnForward = btnForward;
        this.btnPlay = btnPlay;
        this.btnPlayBack = btnPlayBack;
        this.btnSpeedRate = btnSpeedRate;
        this.cancel = cancel;
        this.dialogMore = dialogMore;
        this.empty = empty;
        this.layoutMedia = layoutMedia;
        this.layoutPlayer = layoutPlayer;
        this.linear = linear;
        this.linearProgress = linearProgress;
        this.linearWebview = linearWebview;
        this.more = more;
        this.open = open;
        this.progress = progress;
        this.progressTitle = progressTitle;
        this.progressWeb = progressWeb;
        this.seekBar = seekBar;
        this.textLeft = textLeft;
        this.title = title;
        this.titleBar = titleBar;
        this.txtTotal = txtTotal;
        this.webview = webview;
    }

    @NonNull
    public static UnitCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component so callers without one can use the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root therefore gets no layout params
        // from a parent, and the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnitCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The library looks up the binding class registered for R.layout.unit_course_fragment. The
        // cast holds only while that layout id maps to a subclass of this type.
        return (UnitCourseFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_course_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static UnitCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root during inflation; the returned
        // binding still wraps the inflated layout's own root view.
        return ((UnitCourseFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_course_fragment, root, attachToRoot, component));
    }
    /**
     * For a view that was already inflated from unit_course_fragment, for example by a fragment;
     * it wraps that tree instead of inflating a new one.
     */
    public static UnitCourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must be the one the view was inflated from, or the library
        // resolves a binding class for the wrong layout.
        return (UnitCourseFragmentBinding)ViewDataBinding.bind(component, view, R.layout.unit_course_fragment);
    }
}
