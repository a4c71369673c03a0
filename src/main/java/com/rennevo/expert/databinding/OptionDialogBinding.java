/*
 * Exposes seven views of the option_dialog layout: four action buttons, a close button, a close
 * icon and a message text. It also offers static factories that inflate that layout or bind to a
 * view tree that already exists. All the overloads pass R.layout.option_dialog to the
 * ViewDataBinding base class, which creates the concrete subclass. That subclass fills the final
 * fields through the protected constructor.
 */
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

public abstract class OptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button action1;

  @NonNull
  public final Button action2;

  @NonNull
  public final Button action3;

  @NonNull
  public final Button action4;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView message;

  /**
   * Only stores the views it is given. Locating and casting them is the caller's job.
   */
  protected OptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action1, Button action2, Button action3, Button action4, Button close,
      ImageView closeIcon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.close = close;
    this.closeIcon = closeIcon;
    this.message = message;
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag behave as in LayoutInflater.inflate, so passing a parent with
    // attachToRoot false still lets the root take its layout params from that parent.
    return ViewDataBinding.<OptionDialogBinding>inflateInternal(inflater, R.layout.option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the dialog root is returned unattached for the caller to place,
    // for example as dialog content.
    return ViewDataBinding.<OptionDialogBinding>inflateInternal(inflater, R.layout.option_dialog, null, false, component);
  }

  public static OptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type, which is valid only for an option_dialog
    // root.
    return (OptionDialogBinding)bind(component, view, R.layout.option_dialog);
  }
}
