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
 * Binding of R.layout.exam_adapter. No code reads a view of it, so it holds only the root.
 */
public abstract class ExamAdapterBinding extends ViewDataBinding {
  protected ExamAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ExamAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of exam_adapter.
    return (ExamAdapterBinding)bind(component, view, R.layout.exam_adapter);
  }

  @Deprecated
  @NonNull
  public static ExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExamAdapterBinding)inflateInternal(inflater, R.layout.exam_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ExamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExamAdapterBinding)inflateInternal(inflater, R.layout.exam_adapter, null, false, component);
  }
}
