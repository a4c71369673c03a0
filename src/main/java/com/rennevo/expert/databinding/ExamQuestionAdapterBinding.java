/*
 * Gives the question item layout a binding type that holds only the root view, via the base class.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.exam_question_adapter. ExamReadingQuestionAdapter inflates the layout itself and
 * finds its views by id, so only the root is held.
 */
public abstract class ExamQuestionAdapterBinding extends ViewDataBinding {
  protected ExamQuestionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
