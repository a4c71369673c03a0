package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rennevo.expert.R;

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
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottie = lottie;
    this.message = message;
    this.title = title;
  }

  public static GiftRewardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRewardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of gift_reward_fragment.
    return (GiftRewardFragmentBinding)bind(component, view, R.layout.gift_reward_fragment);
  }

  @Deprecated
  @NonNull
  public static GiftRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftRewardFragmentBinding)inflateInternal(inflater, R.layout.gift_reward_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GiftRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GiftRewardFragmentBinding)inflateInternal(inflater, R.layout.gift_reward_fragment, null, false, component);
  }
}
