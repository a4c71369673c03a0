package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Holds the views of R.layout.unit_activity. drawer is the layout root and frameContainer hosts
 * the page fragments.
 */
public abstract class UnitActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout boxMain;

  @NonNull
  public final View dialogDownload;

  @NonNull
  public final View dialogMore;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View progress;

  /**
   * UnitActivityBindingImpl passes the views in this exact order.
   */
  protected UnitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boxMain, View dialogDownload, View dialogMore, LinearLayout drawer,
      FrameLayout frameContainer, View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMain = boxMain;
    this.dialogDownload = dialogDownload;
    this.dialogMore = dialogMore;
    this.drawer = drawer;
    this.frameContainer = frameContainer;
    this.progress = progress;
  }

  public static UnitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_activity.
    return (UnitActivityBinding)bind(component, view, R.layout.unit_activity);
  }

  @Deprecated
  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnitActivityBinding)inflateInternal(inflater, R.layout.unit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (UnitActivityBinding)inflateInternal(inflater, R.layout.unit_activity, null, false, component);
  }
}
