/*
 * Exposes the blocked-device screen's views as final, non-null fields set once by a subclass.
 * These are a back control, two title texts, a description and a support control with its label.
 * back and support are plain View, so callers can use only View methods such as click listeners on
 * them without a cast.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.forbidden_activity, the blocked-device screen.
 */
public abstract class ForbiddenActivityBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final TextView description;

  @NonNull
  public final View support;

  @NonNull
  public final TextView supportLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected ForbiddenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, TextView description, View support, TextView supportLabel, TextView title,
      TextView title1) {
    // The base class takes the root and the observed-field count before the six views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.support = support;
    this.supportLabel = supportLabel;
    this.title = title;
    this.title1 = title1;
  }
}
