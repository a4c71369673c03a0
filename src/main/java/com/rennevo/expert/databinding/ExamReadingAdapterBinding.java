/*
 * Gives the reading item layout a binding type with nothing but its root, kept by the base class.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.exam_reading_adapter. ExamReadingTextAdapter inflates the layout itself and finds
 * its WebView by id, so only the root is held.
 */
public abstract class ExamReadingAdapterBinding extends ViewDataBinding {
  protected ExamReadingAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
