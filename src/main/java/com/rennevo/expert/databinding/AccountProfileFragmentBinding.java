package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.account_profile_fragment. email is set from the profile code check.
 */
public abstract class AccountProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
  }

  public static AccountProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_profile_fragment.
    return (AccountProfileFragmentBinding)bind(component, view, R.layout.account_profile_fragment);
  }

  @Deprecated
  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountProfileFragmentBinding)inflateInternal(inflater, R.layout.account_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountProfileFragmentBinding)inflateInternal(inflater, R.layout.account_profile_fragment, null, false, component);
  }
}
