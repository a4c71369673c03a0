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
 * Binding of R.layout.exam_question_adapter. ExamReadingQuestionAdapter inflates the layout itself and
 * finds its views by id, so only the root is held.
 */
public abstract class ExamQuestionAdapterBinding extends ViewDataBinding {
  protected ExamQuestionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ExamQuestionAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamQuestionAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of exam_question_adapter.
    return (ExamQuestionAdapterBinding)bind(component, view, R.layout.exam_question_adapter);
  }

  @Deprecated
  @NonNull
  public static ExamQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExamQuestionAdapterBinding)inflateInternal(inflater, R.layout.exam_question_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ExamQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExamQuestionAdapterBinding)inflateInternal(inflater, R.layout.exam_question_adapter, null, false, component);
  }
}
