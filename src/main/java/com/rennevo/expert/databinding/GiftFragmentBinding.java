package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.rennevo.expert.R;

/**
 * Views of R.layout.gift_fragment: the advertising and invite gift cards and the banner.
 */
public abstract class GiftFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView advertising;

  @NonNull
  public final TextView advertisingMessage;

  @NonNull
  public final TextView advertisingTitle;

  @NonNull
  public final View back;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView inviteMessage;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final View progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected GiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView advertising, TextView advertisingMessage, TextView advertisingTitle,
      View back, TextView invite, TextView inviteMessage, TextView inviteTitle,
      TextView labelMessage, View progress, SwipeRefreshLayout swipeRefresh, TextView timer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.advertising = advertising;
    this.advertisingMessage = advertisingMessage;
    this.advertisingTitle = advertisingTitle;
    this.back = back;
    this.invite = invite;
    this.inviteMessage = inviteMessage;
    this.inviteTitle = inviteTitle;
    this.labelMessage = labelMessage;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.timer = timer;
    this.title = title;
  }

  public static GiftFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of gift_fragment.
    return (GiftFragmentBinding)bind(component, view, R.layout.gift_fragment);
  }

  @Deprecated
  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftFragmentBinding)inflateInternal(inflater, R.layout.gift_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GiftFragmentBinding)inflateInternal(inflater, R.layout.gift_fragment, null, false, component);
  }
}
