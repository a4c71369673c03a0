/*
 * Abstract holder for the gem or XP sheet's four views, stored once as final public fields by
 * AccountGemXpFragmentBindingImpl through the protected constructor. Because accept and close are
 * Buttons, screen code attaches click listeners to them directly.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.account_gem_xp_fragment, the sheet that explains gems or XP.
 */
public abstract class AccountGemXpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountGemXpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Button close, ImageView image, TextView message) {
    // The Impl always passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.close = close;
    this.image = image;
    this.message = message;
  }
}
