/*
 * Declares typed, non-null view references for the invite_register_fragment layout, along with
 * static entry points that produce a binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.invite_register_fragment. bind follows the same
 * pattern for a view that is already inflated. The fields are assigned once in the protected
 * constructor, which a subclass calls after locating the views.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

@SuppressWarnings("unchecked")
public abstract class InviteRegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final Button close;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout progress;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields to track. Each view
   * argument is stored in the field of the same name.
   */
  protected InviteRegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, LinearLayout boxButton, Button close, EditText code, TextView error,
      ImageView image, TextView message, RelativeLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.boxButton = boxButton;
    this.close = close;
    this.code = code;
    this.error = error;
    this.image = image;
    this.message = message;
    this.progress = progress;
  }

  @NonNull
  public static InviteRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_register_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InviteRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree that has no layout parameters
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_register_fragment, null, false, bindingComponent);
  }

  public static InviteRegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteRegisterFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.invite_register_fragment resolving to this binding type,
    // because the inherited bind returns a ViewDataBinding.
    return (InviteRegisterFragmentBinding)bind(bindingComponent, view, R.layout.invite_register_fragment);
  }
}
