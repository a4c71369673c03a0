package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Holds the views of R.layout.notification_detail_activity: a title bar with back and share, and
 * a card with the image, date, count and the HTML body. progress is an included sub-layout.
 */
public abstract class NotificationDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View progress;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected NotificationDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CardView card, TextView count, TextView date,
      ImageView image, View progress, ImageView share, TextView title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.card = card;
    this.count = count;
    this.date = date;
    this.image = image;
    this.progress = progress;
    this.share = share;
    this.title = title;
    this.webview = webview;
  }

  public static NotificationDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notification_detail_activity.
    return (NotificationDetailActivityBinding)bind(component, view, R.layout.notification_detail_activity);
  }

  @Deprecated
  @NonNull
  public static NotificationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotificationDetailActivityBinding)inflateInternal(inflater, R.layout.notification_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (NotificationDetailActivityBinding)inflateInternal(inflater, R.layout.notification_detail_activity, null, false, component);
  }
}
