/*
 * Declares the binding type for a support notification layout; it holds no views and only forwards
 * the component, root and field count to ViewDataBinding.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.support_notification_fragment. No code reads its views, so it has no
 * fields.
 */
public abstract class SupportNotificationFragmentBinding extends ViewDataBinding {
  protected SupportNotificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
