package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.account_gem_xp_fragment, the sheet that explains gems or XP.
 */
public abstract class AccountGemXpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountGemXpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Button close, ImageView image, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.close = close;
    this.image = image;
    this.message = message;
  }

  public static AccountGemXpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountGemXpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountGemXpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_gem_xp_fragment.
    return (AccountGemXpFragmentBinding)bind(component, view, R.layout.account_gem_xp_fragment);
  }

  @Deprecated
  @NonNull
  public static AccountGemXpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountGemXpFragmentBinding)inflateInternal(inflater, R.layout.account_gem_xp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountGemXpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountGemXpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountGemXpFragmentBinding)inflateInternal(inflater, R.layout.account_gem_xp_fragment, null, false, component);
  }
}
