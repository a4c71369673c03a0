package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.image_activity, the full-screen picture.
 */
public abstract class ImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  @NonNull
  public final ImageView image;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected ImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View close, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }

  public static ImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of image_activity.
    return (ImageActivityBinding)bind(component, view, R.layout.image_activity);
  }

  @Deprecated
  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageActivityBinding)inflateInternal(inflater, R.layout.image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageActivityBinding)inflateInternal(inflater, R.layout.image_activity, null, false, component);
  }
}
