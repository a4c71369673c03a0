/*
 * Declares an abstract binding that exposes no views; its protected constructor only hands the
 * component, root and local field count to the base class.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.unit_exam_speaking_adapter. Its adapters inflate the layout themselves and
 * find the option buttons by id, so the binding has no fields.
 */
public abstract class UnitExamSpeakingAdapterBinding extends ViewDataBinding {
  protected UnitExamSpeakingAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
