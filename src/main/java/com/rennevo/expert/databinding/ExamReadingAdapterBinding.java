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
 * Binding of R.layout.exam_reading_adapter. ExamReadingTextAdapter inflates the layout itself and finds
 * its WebView by id, so only the root is held.
 */
public abstract class ExamReadingAdapterBinding extends ViewDataBinding {
  protected ExamReadingAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ExamReadingAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamReadingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamReadingAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of exam_reading_adapter.
    return (ExamReadingAdapterBinding)bind(component, view, R.layout.exam_reading_adapter);
  }

  @Deprecated
  @NonNull
  public static ExamReadingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExamReadingAdapterBinding)inflateInternal(inflater, R.layout.exam_reading_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ExamReadingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamReadingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExamReadingAdapterBinding)inflateInternal(inflater, R.layout.exam_reading_adapter, null, false, component);
  }
}
