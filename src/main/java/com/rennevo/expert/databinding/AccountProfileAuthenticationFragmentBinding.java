/*
 * Abstract holder for the email change code screen's eight views, stored once as final public
 * fields by AccountProfileAuthenticationFragmentBindingImpl. email is an EditText, and code is an
 * OtpView from the com.mukesh library. boxButton and progress are typed as plain Views here, so
 * only visibility, click and other generic View calls reach them without a cast.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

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
    // The Impl always passes 0 observed fields.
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
}
