/*
 * Declares the thirteen views of gift_fragment as public final fields, among them a Google Mobile
 * Ads AdView and a SwipeRefreshLayout. A subclass fills each field once through the protected
 * constructor. Callers then reach each view directly, and this class holds no data, leaving
 * rebinding to the ViewDataBinding base.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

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
    // The base is set up before any field is assigned; GiftFragmentBindingImpl passes 0 for
    // _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Most parameters share the type TextView, so a swapped pair of arguments still compiles and
    // wires the wrong view to a field.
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
}
