/*
 * Gives the listening item layout a binding type that keeps just the root, stored by the base
 * class.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.exam_listening_adapter. ExamListeningAdapter inflates the layout itself and
 * finds its buttons by id, so only the root is held.
 */
public abstract class ExamListeningAdapterBinding extends ViewDataBinding {
  protected ExamListeningAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
