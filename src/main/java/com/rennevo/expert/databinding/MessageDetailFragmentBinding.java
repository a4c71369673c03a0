package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asura.library.views.PosterSlider;
import com.rennevo.expert.R;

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

  public static MessageDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of message_detail_fragment.
    return (MessageDetailFragmentBinding)bind(component, view, R.layout.message_detail_fragment);
  }

  @Deprecated
  @NonNull
  public static MessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageDetailFragmentBinding)inflateInternal(inflater, R.layout.message_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageDetailFragmentBinding)inflateInternal(inflater, R.layout.message_detail_fragment, null, false, component);
  }
}
