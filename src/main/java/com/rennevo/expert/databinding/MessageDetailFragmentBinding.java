/*
 * Abstract binding exposing nine views of a layout as public final fields: back and share
 * controls, a box around a PosterSlider, a card, count, date and title labels, and a WebView. The
 * constructor gives ViewDataBinding the root first and then stores each view once.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.asura.library.views.PosterSlider;

/**
 * Views of R.layout.message_detail_fragment: the picture slider and the message text.
 */
public abstract class MessageDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final View boxSlider;

  @NonNull
  public final View card;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final View share;

  @NonNull
  public final PosterSlider slider;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected MessageDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, View boxSlider, View card, TextView count, TextView date, View share,
      PosterSlider slider, TextView title, WebView webview) {
    // Parameters and fields pair by name; swapping two same-typed arguments, such as count and
    // date, would still compile but would put each TextView under the other's name.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxSlider = boxSlider;
    this.card = card;
    this.count = count;
    this.date = date;
    this.share = share;
    this.slider = slider;
    this.title = title;
    this.webview = webview;
  }
}
