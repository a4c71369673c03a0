/*
 * Exposes the four views of the gift reward sheet, a Lottie animation and three TextViews, as
 * public final fields set once by a subclass through the protected constructor; no data is bound
 * here.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of R.layout.gift_reward_fragment, the reward sheet.
 */
public abstract class GiftRewardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected GiftRewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LottieAnimationView lottie, TextView message, TextView title) {
    // _localFieldCount comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottie = lottie;
    this.message = message;
    this.title = title;
  }
}
