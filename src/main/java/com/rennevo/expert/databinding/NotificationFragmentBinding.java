/*
 * Holds direct references to five views of the notification_fragment layout, and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Every
 * inflate and bind overload ends in the ViewDataBinding base class with
 * R.layout.notification_fragment. The concrete subclass the base creates fills these final fields
 * through the protected constructor. The shorter overloads only add the default binding component
 * before delegating to the longer ones.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;

public abstract class NotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive already located and cast. The constructor stores them only after the base class
   * has taken the root and the count of observed fields.
   */
  protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxDetail, View empty, RecyclerView list, ProgressBar progress,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDetail = boxDetail;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class so that the result is the binding subclass for this
    // layout. Root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, null, false, component);
  }

  public static NotificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a notification_fragment layout.
    return (NotificationFragmentBinding)bind(component, view, R.layout.notification_fragment);
  }
}
