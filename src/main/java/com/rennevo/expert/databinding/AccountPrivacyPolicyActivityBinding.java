package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.account_privacy_policy_activity: one WebView.
 */
public abstract class AccountPrivacyPolicyActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountPrivacyPolicyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static AccountPrivacyPolicyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPrivacyPolicyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_privacy_policy_activity.
    return (AccountPrivacyPolicyActivityBinding)bind(component, view, R.layout.account_privacy_policy_activity);
  }

  @Deprecated
  @NonNull
  public static AccountPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountPrivacyPolicyActivityBinding)inflateInternal(inflater, R.layout.account_privacy_policy_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountPrivacyPolicyActivityBinding)inflateInternal(inflater, R.layout.account_privacy_policy_activity, null, false, component);
  }
}
