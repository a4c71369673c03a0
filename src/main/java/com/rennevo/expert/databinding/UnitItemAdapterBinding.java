/*
 * Wraps only the root of the unit list item layout; the constructor hands the binding component,
 * root and field count straight to the base class.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.unit_item_adapter. No code reads its views, so it has no fields.
 */
public abstract class UnitItemAdapterBinding extends ViewDataBinding {
  protected UnitItemAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
