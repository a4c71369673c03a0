/*
 * Gives typed access to the five named views of splash_activity: two TextViews, a logo image, a
 * ProgressBar and a SpinKitView spinner. The static bind and inflate methods pass
 * R.layout.splash_activity to ViewDataBinding helpers and cast the result. The versions without a
 * component argument fill in DataBindingUtil's default component. A concrete subclass supplies the
 * views to the protected constructor, and the final fields keep them for the binding's life.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView expert;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  /**
   * A SpinKitView spinner, held separately from the platform ProgressBar in progress.
   */
  @NonNull
  public final SpinKitView progressBottom;

  @NonNull
  public final TextView version;

  /**
   * Views arrive in the order expert, logo, progress, progressBottom, version. expert and version
   * are both TextViews, so swapping them would compile but bind the wrong view.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expert, ImageView logo, ProgressBar progress, SpinKitView progressBottom,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expert = expert;
    this.logo = logo;
    this.progress = progress;
    this.progressBottom = progressBottom;
    this.version = version;
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the tree is added to root, and a null root is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a splash_activity inflation for the cast to hold.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SplashActivityBinding)inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the binding's root view to a hierarchy.
    return (SplashActivityBinding)inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }
}
