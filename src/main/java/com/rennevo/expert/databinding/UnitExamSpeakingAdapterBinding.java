package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for R.layout.unit_exam_speaking_adapter. Its adapters inflate the layout themselves and
 * find the option buttons by id, so the binding has no fields.
 */
public abstract class UnitExamSpeakingAdapterBinding extends ViewDataBinding {
  protected UnitExamSpeakingAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static UnitExamSpeakingAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitExamSpeakingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitExamSpeakingAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_exam_speaking_adapter.
    return (UnitExamSpeakingAdapterBinding)bind(component, view, R.layout.unit_exam_speaking_adapter);
  }

  @Deprecated
  @NonNull
  public static UnitExamSpeakingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnitExamSpeakingAdapterBinding)inflateInternal(inflater, R.layout.unit_exam_speaking_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static UnitExamSpeakingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamSpeakingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (UnitExamSpeakingAdapterBinding)inflateInternal(inflater, R.layout.unit_exam_speaking_adapter, null, false, component);
  }
}
