package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.delete_dialog, in the order DeleteDialogBindingImpl passes them.
 */
public abstract class DeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout box, Button cancel, ImageView close, ImageView complete, Button delete,
      ImageView logo, TextView message, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.cancel = cancel;
    this.close = close;
    this.complete = complete;
    this.delete = delete;
    this.logo = logo;
    this.message = message;
    this.progress = progress;
  }

  public static DeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of delete_dialog.
    return (DeleteDialogBinding)bind(component, view, R.layout.delete_dialog);
  }

  @Deprecated
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeleteDialogBinding)inflateInternal(inflater, R.layout.delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeleteDialogBinding)inflateInternal(inflater, R.layout.delete_dialog, null, false, component);
  }
}
