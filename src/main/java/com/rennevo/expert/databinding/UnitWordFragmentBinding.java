/*
 * Holds eight views of the unit_word_fragment layout as public final fields, among them a
 * ViewPager2 pager and a RecyclerView list, each set once from views a subclass passes to the
 * constructor. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.unit_word_fragment, and bind wraps an existing view for the same layout id. The
 * overloads that omit a component supply DataBindingUtil.getDefaultComponent().
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.R;

public abstract class UnitWordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView count;
    @NonNull
    public final View empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleBar;

    /**
     * Views must come in this order, which is alphabetical by field name. add and back are both
     * ImageView, so swapping them would compile but bind each field to the other view.
     */
    protected UnitWordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView add, ImageView back, TextView count, View empty, RecyclerView list,
            ViewPager2 pager, TextView title, LinearLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.back = back;
        this.count = count;
        this.empty = empty;
        this.list = list;
        this.pager = pager;
        this.title = title;
        this.titleBar = titleBar;
    }

    @NonNull
    public static UnitWordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the delegate passes a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnitWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root the inflated view gets layout params from it, and with attachToRoot
        // true it is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null, and inflateInternal still inflates R.layout.unit_word_fragment.
        return ViewDataBinding.<UnitWordFragmentBinding>inflateInternal(inflater, R.layout.unit_word_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UnitWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UnitWordFragmentBinding>inflateInternal(inflater, R.layout.unit_word_fragment, null, false, component);
    }

    public static UnitWordFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from unit_word_fragment instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitWordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the inherited bind, which returns a general ViewDataBinding.
        return (UnitWordFragmentBinding)bind(component, view, R.layout.unit_word_fragment);
    }
}
