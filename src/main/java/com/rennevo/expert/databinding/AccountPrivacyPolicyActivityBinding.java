/*
 * Abstract holder exposing the privacy layout's single WebView as a final public field, set once
 * by AccountPrivacyPolicyActivityBindingImpl; no page is loaded here.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
    // The Impl always passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
