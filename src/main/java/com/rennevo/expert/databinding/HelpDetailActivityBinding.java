package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.help_detail_activity. progress is the included loading overlay.
 */
public abstract class HelpDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final View boxDetail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected HelpDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, View boxDetail, ImageView image, View progress, TextView title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.image = image;
    this.progress = progress;
    this.title = title;
    this.webview = webview;
  }

  public static HelpDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of help_detail_activity.
    return (HelpDetailActivityBinding)bind(component, view, R.layout.help_detail_activity);
  }

  @Deprecated
  @NonNull
  public static HelpDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HelpDetailActivityBinding)inflateInternal(inflater, R.layout.help_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HelpDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HelpDetailActivityBinding)inflateInternal(inflater, R.layout.help_detail_activity, null, false, component);
  }
}
