package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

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
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.message = message;
    this.messageLabel = messageLabel;
    this.messageLine = messageLine;
    this.notification = notification;
    this.notificationLabel = notificationLabel;
    this.notificationLine = notificationLine;
  }

  public static AlertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of alert_fragment.
    return (AlertFragmentBinding)bind(component, view, R.layout.alert_fragment);
  }

  @Deprecated
  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlertFragmentBinding)inflateInternal(inflater, R.layout.alert_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlertFragmentBinding)inflateInternal(inflater, R.layout.alert_fragment, null, false, component);
  }
}
