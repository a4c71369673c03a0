/*
 * Gives the notification detail screen's nine views to callers as public final fields. The
 * subclass locates them, and this constructor stores them unchanged, so each field is fixed for
 * the binding's life.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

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

  /**
   * progress is typed only as View, so callers must cast it to use anything beyond the plain View
   * API.
   */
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
    // The subclass passes 0 as _localFieldCount, so the base class tracks no observable fields for
    // this layout.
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
}
