/*
 * Typed view holder for the support_faq_fragment layout, with static factories to inflate it or
 * bind an existing view. All factories delegate to ViewDataBinding with
 * R.layout.support_faq_fragment, and a concrete subclass fills the public final fields through the
 * protected constructor. Its fields match those of SupportFaqActivityBinding without boxDetail,
 * boxEmpty and listSocial.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;

public abstract class SupportFaqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * empty and progress are plain View fields, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final View progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Positional assignment: back and menu are both ImageView, and title and labelMessage are both
   * TextView, so a swapped pair at a call site compiles but mislabels the views.
   */
  protected SupportFaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View empty, TextView labelMessage, RecyclerView list, ImageView menu,
      View progress, TextView title, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.empty = empty;
    this.labelMessage = labelMessage;
    this.list = list;
    this.menu = menu;
    this.progress = progress;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SupportFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only contributes layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SupportFaqFragmentBinding bind(@NonNull View view) {
    // Wraps an existing support_faq_fragment view using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library builds for the inflated views.
    return ViewDataBinding.<SupportFaqFragmentBinding>inflateInternal(inflater, R.layout.support_faq_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportFaqFragmentBinding>inflateInternal(inflater, R.layout.support_faq_fragment, null, false, component);
  }

  @Deprecated
  public static SupportFaqFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base helper.
    return (SupportFaqFragmentBinding)bind(component, view, R.layout.support_faq_fragment);
  }
}
