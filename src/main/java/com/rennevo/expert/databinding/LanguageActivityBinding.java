/*
 * Declares typed, non-null references to the four views of the language_activity layout and the
 * static ways to obtain a binding. The inflate overloads feed R.layout.language_activity to
 * ViewDataBinding.inflateInternal, and the non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the views once, after a
 * subclass has located them.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;

@SuppressWarnings("unchecked")
public abstract class LanguageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelHi;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as plain View, so callers get only the base View methods unless they cast it.
   */
  @NonNull
  public final View progress;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks, and each view goes
   * into its same-named field.
   */
  protected LanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelHi, TextView labelMessage, RecyclerView list, View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelHi = labelHi;
    this.labelMessage = labelMessage;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.language_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, returning a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.language_activity, null, false, bindingComponent);
  }

  public static LanguageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.language_activity mapping to this binding type.
    return (LanguageActivityBinding)bind(bindingComponent, view, R.layout.language_activity);
  }
}
