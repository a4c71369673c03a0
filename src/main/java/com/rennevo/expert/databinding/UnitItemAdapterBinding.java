package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Binding for R.layout.unit_item_adapter. No code reads its views, so it has no fields.
 */
public abstract class UnitItemAdapterBinding extends ViewDataBinding {
  protected UnitItemAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static UnitItemAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitItemAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_item_adapter.
    return (UnitItemAdapterBinding)bind(component, view, R.layout.unit_item_adapter);
  }

  @Deprecated
  @NonNull
  public static UnitItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnitItemAdapterBinding)inflateInternal(inflater, R.layout.unit_item_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static UnitItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (UnitItemAdapterBinding)inflateInternal(inflater, R.layout.unit_item_adapter, null, false, component);
  }
}
