/*
 * Gives each exam_adapter item a binding type that holds nothing but its root view, kept by the
 * base class.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.exam_adapter. No code reads a view of it, so it holds only the root.
 */
public abstract class ExamAdapterBinding extends ViewDataBinding {
  protected ExamAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
