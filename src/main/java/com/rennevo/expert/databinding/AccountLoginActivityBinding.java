/*
 * Abstract holder for the sign-in screen's nine views, each a final public field set once by
 * AccountLoginActivityBindingImpl through the protected constructor. guest and login are Buttons.
 * progress is a RelativeLayout, so showing it is a visibility change on the whole container, not a
 * call to a progress API. The remaining views are TextViews, whose text and listeners screen code
 * sets.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
    // The Impl always passes 0 observed fields, since the layout has no variables.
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
}
