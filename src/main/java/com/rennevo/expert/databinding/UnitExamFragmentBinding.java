/*
 * Declares the typed views of the unit_exam_fragment layout and the static factories that inflate
 * or wrap it. The layout groups a title bar, a question detail area with a list and pager, and a
 * finish area. Each view is exposed as a public final field filled once by the subclass
 * constructor. Every factory delegates to the library with the layout id fixed, and the library
 * picks the concrete subclass.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;

public abstract class UnitExamFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout boxDetail;
    @NonNull
    public final RelativeLayout boxFinish;
    @NonNull
    public final TextView count;
    /**
     * empty and finish are typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View empty;
    @NonNull
    public final View finish;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView labelTitleFinish;
    /**
     * A RecyclerView and a ViewPager both sit in this layout. Their adapters are not set here and
     * must be attached by the caller.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView menu;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleBar;
    /**
     * Parameters follow the field order; the subclass passes each slot view already cast, and
     * _localFieldCount is the observable field count handed to the library.
     */
    protected UnitExamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , LinearLayout boxDetail
        , RelativeLayout boxFinish
        , TextView count
        , View empty
        , View finish
        , ImageView image
        , TextView labelTitleFinish
        , RecyclerView list
        , ImageView menu
        , ViewPager pager
        , TextView question
        , TextView text
        , TextView title
        , LinearLayout titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.boxDetail = boxDetail;
        this.boxFinish = boxFinish;
        this.count = count;
        this.empty = empty;
        this.finish = finish;
        this.image = image;
        this.labelTitleFinish = labelTitleFinish;
        this.list = list;
        this.menu = menu;
        this.pager = pager;
        this.question = question;
        this.text = text;
        this.title = title;
        this.titleBar = titleBar;
    }

    @NonNull
    public static UnitExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnitExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast holds only while R.layout.unit_exam_fragment maps to a subclass of this type in
        // the library's lookup.
        return (UnitExamFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_exam_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static UnitExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root during inflation; the binding still
        // refers to the layout's own root.
        return ((UnitExamFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_exam_fragment, root, attachToRoot, component));
    }
    public static UnitExamFragmentBinding bind(@NonNull View view) {
        // Wraps an existing tree inflated from unit_exam_fragment instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitExamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitExamFragmentBinding)ViewDataBinding.bind(component, view, R.layout.unit_exam_fragment);
    }
}
