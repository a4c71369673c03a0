package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.account_login_activity: the sign-in choices and the privacy and terms links.
 */
public abstract class AccountLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button guest;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView privacyMessage;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountLoginActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button guest, Button login, TextView message, TextView privacy,
      TextView privacyMessage, RelativeLayout progress, TextView support, TextView term,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guest = guest;
    this.login = login;
    this.message = message;
    this.privacy = privacy;
    this.privacyMessage = privacyMessage;
    this.progress = progress;
    this.support = support;
    this.term = term;
    this.title = title;
  }

  public static AccountLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_login_activity.
    return (AccountLoginActivityBinding)bind(component, view, R.layout.account_login_activity);
  }

  @Deprecated
  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountLoginActivityBinding)inflateInternal(inflater, R.layout.account_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountLoginActivityBinding)inflateInternal(inflater, R.layout.account_login_activity, null, false, component);
  }
}
