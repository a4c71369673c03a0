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
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.support = support;
    this.supportLabel = supportLabel;
    this.title = title;
    this.title1 = title1;
  }

  public static ForbiddenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForbiddenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForbiddenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of forbidden_activity.
    return (ForbiddenActivityBinding)bind(component, view, R.layout.forbidden_activity);
  }

  @Deprecated
  @NonNull
  public static ForbiddenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ForbiddenActivityBinding)inflateInternal(inflater, R.layout.forbidden_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ForbiddenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForbiddenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ForbiddenActivityBinding)inflateInternal(inflater, R.layout.forbidden_activity, null, false, component);
  }
}
