/*
 * Gives typed, non-null access to the four views of the reward layout. The Impl maps them once and
 * passes them to the protected constructor, which keeps them in final fields.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of R.layout.unit_reward_fragment: an animation, the title and message, and the
 * close action.
 */
public abstract class UnitRewardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected UnitRewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LottieAnimationView lottie, TextView message, TextView title) {
    // The base class takes the binding component, root and observed field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottie = lottie;
    this.message = message;
    this.title = title;
  }
}
