/*
 * Abstract holder for the sign-in code screen's ten views, stored once as final public fields by
 * AccountLoginAuthenticationFragmentBindingImpl. email and mobile are EditTexts, code is an
 * OtpView from the com.mukesh library, and error and message are TextViews. boxButton is a
 * LinearLayout and progress a RelativeLayout. image is typed as a plain View, so only generic View
 * calls reach it without a cast.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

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
    // The Impl always passes 0 observed fields.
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
}
