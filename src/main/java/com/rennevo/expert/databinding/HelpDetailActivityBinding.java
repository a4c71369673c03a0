/*
 * Exposes the six views of help_detail_activity, including a WebView and an ImageView, as public
 * final fields that a subclass fills once through the protected constructor; nothing here binds
 * data or loads the WebView.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
    // The six view arguments go in name order; back, boxDetail and progress are plain Views, so
    // swapping them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.image = image;
    this.progress = progress;
    this.title = title;
    this.webview = webview;
  }
}
