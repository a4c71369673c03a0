/*
 * Gives the dashboard layout a binding type that carries only the root view, which the base class
 * keeps.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.dashboard_fragment. No code reads a view of it, so it holds only the root.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
