package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of R.layout.unit_limitations_fragment: an animation, the title and message, and
 * the purchase and close actions.
 */
public abstract class UnitLimitationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected UnitLimitationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, LottieAnimationView lottie, TextView message,
      TextView purchase, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottie = lottie;
    this.message = message;
    this.purchase = purchase;
    this.title = title;
  }

  public static UnitLimitationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitLimitationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitLimitationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_limitations_fragment.
    return (UnitLimitationsFragmentBinding)bind(component, view, R.layout.unit_limitations_fragment);
  }

  @Deprecated
  @NonNull
  public static UnitLimitationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnitLimitationsFragmentBinding)inflateInternal(inflater, R.layout.unit_limitations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitLimitationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitLimitationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (UnitLimitationsFragmentBinding)inflateInternal(inflater, R.layout.unit_limitations_fragment, null, false, component);
  }
}
