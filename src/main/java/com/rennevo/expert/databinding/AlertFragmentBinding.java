/*
 * Exposes the alert screen's views as final, non-null fields that the subclass sets once: a back
 * control, and two tab containers that each have a label and an underline view. The containers and
 * lines are typed as plain View, so callers get only View methods on them unless they cast.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.alert_fragment: the two tabs. The tab pages go into frame_container, which has no
 * field.
 */
public abstract class AlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final View message;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final View messageLine;

  @NonNull
  public final View notification;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final View notificationLine;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, View message, TextView messageLabel, View messageLine, View notification,
      TextView notificationLabel, View notificationLine) {
    // The base class receives the root and the observed-field count before the seven views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.message = message;
    this.messageLabel = messageLabel;
    this.messageLine = messageLine;
    this.notification = notification;
    this.notificationLabel = notificationLabel;
    this.notificationLine = notificationLine;
  }
}
