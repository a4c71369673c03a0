package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.rennevo.expert.R;

/**
 * Views of R.layout.account_login_authentication_fragment: email or mobile entry, then the code boxes.
 */
public abstract class AccountLoginAuthenticationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final TextView close;

  @NonNull
  public final OtpView code;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final View image;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RelativeLayout progress;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountLoginAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accept, LinearLayout boxButton, TextView close, OtpView code,
      EditText email, TextView error, View image, TextView message, EditText mobile,
      RelativeLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.boxButton = boxButton;
    this.close = close;
    this.code = code;
    this.email = email;
    this.error = error;
    this.image = image;
    this.message = message;
    this.mobile = mobile;
    this.progress = progress;
  }

  public static AccountLoginAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountLoginAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLoginAuthenticationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_login_authentication_fragment.
    return (AccountLoginAuthenticationFragmentBinding)bind(component, view, R.layout.account_login_authentication_fragment);
  }

  @Deprecated
  @NonNull
  public static AccountLoginAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountLoginAuthenticationFragmentBinding)inflateInternal(inflater, R.layout.account_login_authentication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLoginAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLoginAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountLoginAuthenticationFragmentBinding)inflateInternal(inflater, R.layout.account_login_authentication_fragment, null, false, component);
  }
}
