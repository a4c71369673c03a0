/*
 * Declares the four answer-option buttons of the unit_exam_adapter layout and the static factories
 * that inflate or wrap it. Every factory delegates to the library with the layout id fixed. The
 * library builds the concrete subclass, which fills the four final fields once through the
 * protected constructor.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public abstract class UnitExamAdapterBinding extends ViewDataBinding {
    @NonNull
    public final Button option1;
    @NonNull
    public final Button option2;
    @NonNull
    public final Button option3;
    @NonNull
    public final Button option4;
    /**
     * Stores the already-cast buttons in declaration order; option1 to option4 match parameters
     * one to four.
     */
    protected UnitExamAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button option1
        , Button option2
        , Button option3
        , Button option4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }

    @NonNull
    public static UnitExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitExamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params until the caller
        // attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnitExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is cast to this type. This holds only while R.layout.unit_exam_adapter is
        // registered to a subclass of it.
        return (UnitExamAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_exam_adapter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static UnitExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((UnitExamAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_exam_adapter, root, attachToRoot, component));
    }
    /**
     * Wraps a view already inflated from unit_exam_adapter, such as an item view created
     * elsewhere.
     */
    public static UnitExamAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitExamAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitExamAdapterBinding)ViewDataBinding.bind(component, view, R.layout.unit_exam_adapter);
    }
}
