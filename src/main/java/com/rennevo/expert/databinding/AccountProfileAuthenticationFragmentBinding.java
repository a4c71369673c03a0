package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.rennevo.expert.R;

/**
 * Views of R.layout.account_profile_authentication_fragment: the new email, then the code boxes.
 */
public abstract class AccountProfileAuthenticationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final View boxButton;

  @NonNull
  public final TextView close;

  @NonNull
  public final OtpView code;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView message;

  @NonNull
  public final View progress;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountProfileAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accept, View boxButton, TextView close, OtpView code,
      EditText email, TextView error, TextView message, View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.boxButton = boxButton;
    this.close = close;
    this.code = code;
    this.email = email;
    this.error = error;
    this.message = message;
    this.progress = progress;
  }

  public static AccountProfileAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountProfileAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountProfileAuthenticationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_profile_authentication_fragment.
    return (AccountProfileAuthenticationFragmentBinding)bind(component, view, R.layout.account_profile_authentication_fragment);
  }

  @Deprecated
  @NonNull
  public static AccountProfileAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountProfileAuthenticationFragmentBinding)inflateInternal(inflater, R.layout.account_profile_authentication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountProfileAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountProfileAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountProfileAuthenticationFragmentBinding)inflateInternal(inflater, R.layout.account_profile_authentication_fragment, null, false, component);
  }
}
