/*
 * Declares an abstract binding with no view fields; the protected constructor only passes the
 * component, root and local field count up to the base class.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.unit_exam_video_adapter. UnitExamVideoAdapter inflates the layout itself
 * and finds its views by id, so the binding has no fields.
 */
public abstract class UnitExamVideoAdapterBinding extends ViewDataBinding {
  protected UnitExamVideoAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
