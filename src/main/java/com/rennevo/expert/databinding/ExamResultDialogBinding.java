/*
 * Gives typed access to the sixteen views of the exam result dialog layout and provides static
 * ways to inflate R.layout.exam_result_dialog or bind a view already inflated from it. The public
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take an explicit component, and those call into ViewDataBinding.
 * ExamResultDialogBindingImpl resolves the views and passes them through the protected
 * constructor, after which the final fields stay fixed for the binding's life.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public abstract class ExamResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final LinearLayout boxIncorrect;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView labelQuestionCount;

  @NonNull
  public final TextView labelQuestionEmpty;

  @NonNull
  public final TextView labelQuestionFalse;

  @NonNull
  public final TextView labelQuestionTrue;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final LinearLayout level;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView questionEmpty;

  @NonNull
  public final TextView questionFalse;

  @NonNull
  public final TextView questionTrue;

  @NonNull
  public final TextView score;

  /**
   * Stores one argument per field in declared order. Most arguments are TextViews, so if the order
   * drifts from the subclass casts, labelQuestionTrue and questionTrue could swap without any
   * compile error.
   */
  protected ExamResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout box, LinearLayout boxIncorrect, Button cancel, ImageView close,
      TextView labelQuestionCount, TextView labelQuestionEmpty, TextView labelQuestionFalse,
      TextView labelQuestionTrue, TextView labelScore, LinearLayout level, TextView message,
      TextView questionCount, TextView questionEmpty, TextView questionFalse, TextView questionTrue,
      TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.boxIncorrect = boxIncorrect;
    this.cancel = cancel;
    this.close = close;
    this.labelQuestionCount = labelQuestionCount;
    this.labelQuestionEmpty = labelQuestionEmpty;
    this.labelQuestionFalse = labelQuestionFalse;
    this.labelQuestionTrue = labelQuestionTrue;
    this.labelScore = labelScore;
    this.level = level;
    this.message = message;
    this.questionCount = questionCount;
    this.questionEmpty = questionEmpty;
    this.questionFalse = questionFalse;
    this.questionTrue = questionTrue;
    this.score = score;
  }

  /**
   * Fills in the default component and forwards to the two-argument bind.
   */
  public static ExamResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here; root and attachToRoot follow LayoutInflater's
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.exam_result_dialog, the id passed
    // to the lookup.
    return (ExamResultDialogBinding)bind(component, view, R.layout.exam_result_dialog);
  }

  @Deprecated
  @NonNull
  public static ExamResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen together, so every field is set when this returns.
    return (ExamResultDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExamResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose XML layout parameters are
    // not resolved against a parent.
    return (ExamResultDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_result_dialog, null, false, component);
  }
}
