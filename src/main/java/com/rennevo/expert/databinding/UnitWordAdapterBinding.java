/*
 * Exposes the views of the unit_word_adapter layout that have ids as public final fields, each set
 * once by the constructor from views a subclass supplies. The static factories follow two paths.
 * inflate goes through ViewDataBinding.inflateInternal with R.layout.unit_word_adapter, and bind
 * wraps an already inflated view through the inherited bind with the same layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take the component explicitly.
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

import com.rennevo.expert.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UnitWordAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addWord;
    @NonNull
    public final ImageView american;
    @NonNull
    public final ImageView british;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView mean;
    @NonNull
    public final RoundedImageView roundedimageview;
    @NonNull
    public final LinearLayout soundAmericanLeitnerDetailAdapter;
    @NonNull
    public final LinearLayout soundBritishLeitnerDetailAdapter;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView titleSoundAmerican;
    @NonNull
    public final TextView titleSoundBritish;

    /**
     * Subclasses must pass views in exactly this order, which is alphabetical by field name.
     * Swapping two of the same type, such as american and british, would still compile but would
     * wire each field to the wrong view. _localFieldCount is handed to ViewDataBinding as the
     * number of observed fields.
     */
    protected UnitWordAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addWord, ImageView american, ImageView british, LinearLayout linear,
            RecyclerView list, TextView mean, RoundedImageView roundedimageview,
            LinearLayout soundAmericanLeitnerDetailAdapter,
            LinearLayout soundBritishLeitnerDetailAdapter, TextView text,
            TextView titleSoundAmerican, TextView titleSoundBritish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWord = addWord;
        this.american = american;
        this.british = british;
        this.linear = linear;
        this.list = list;
        this.mean = mean;
        this.roundedimageview = roundedimageview;
        this.soundAmericanLeitnerDetailAdapter = soundAmericanLeitnerDetailAdapter;
        this.soundBritishLeitnerDetailAdapter = soundBritishLeitnerDetailAdapter;
        this.text = text;
        this.titleSoundAmerican = titleSoundAmerican;
        this.titleSoundBritish = titleSoundBritish;
    }

    @NonNull
    public static UnitWordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given: the two-argument overload passes null and false, so the result is
        // inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnitWordAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflated root take layout params from that parent, and
        // attachToRoot true also adds it to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitWordAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root view.
        // component may be null.
        return ViewDataBinding.<UnitWordAdapterBinding>inflateInternal(inflater, R.layout.unit_word_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UnitWordAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, attachToRoot has no effect and is fixed to false.
        return ViewDataBinding.<UnitWordAdapterBinding>inflateInternal(inflater, R.layout.unit_word_adapter, null, false, component);
    }

    public static UnitWordAdapterBinding bind(@NonNull View view) {
        // For a view already inflated from unit_word_adapter; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitWordAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding for the
        // given layout id.
        return (UnitWordAdapterBinding)bind(component, view, R.layout.unit_word_adapter);
    }
}
