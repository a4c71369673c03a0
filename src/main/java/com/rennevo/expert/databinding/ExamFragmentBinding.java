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
 * Binding of R.layout.exam_fragment. No code reads a view of it, so it holds only the root.
 */
public abstract class ExamFragmentBinding extends ViewDataBinding {
  protected ExamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ExamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of exam_fragment.
    return (ExamFragmentBinding)bind(component, view, R.layout.exam_fragment);
  }

  @Deprecated
  @NonNull
  public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExamFragmentBinding)inflateInternal(inflater, R.layout.exam_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExamFragmentBinding)inflateInternal(inflater, R.layout.exam_fragment, null, false, component);
  }
}
