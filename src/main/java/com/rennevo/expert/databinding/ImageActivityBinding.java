/*
 * Exposes the two views of image_activity, a close View and an ImageView, as public final fields
 * filled once by a subclass through the protected constructor.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
    // close comes first by name, though it sits in slot 2 in the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }
}
