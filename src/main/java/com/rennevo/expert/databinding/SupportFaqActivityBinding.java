/*
 * Exposes the views of the support_faq_activity layout as public final fields, and provides static
 * factories that inflate that layout or bind an existing view of it. Every factory ends in a
 * ViewDataBinding helper called with R.layout.support_faq_activity. A concrete subclass then maps
 * the views and passes them to the protected constructor in order. Besides the title bar views,
 * the layout holds two lists, list and listSocial, plus boxEmpty, empty and labelMessage.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;

public abstract class SupportFaqActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxEmpty;

  /**
   * empty and progress are plain View fields, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listSocial;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final View progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Arguments are assigned by position; list and listSocial are both RecyclerView, so exchanging
   * them at a call site would compile yet swap the two lists.
   */
  protected SupportFaqActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxDetail, RelativeLayout boxEmpty, View empty,
      TextView labelMessage, RecyclerView list, RecyclerView listSocial, ImageView menu,
      View progress, TextView title, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxEmpty = boxEmpty;
    this.empty = empty;
    this.labelMessage = labelMessage;
    this.list = list;
    this.listSocial = listSocial;
    this.menu = menu;
    this.progress = progress;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SupportFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportFaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SupportFaqActivityBinding bind(@NonNull View view) {
    // Uses the default component, which may be null, when wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for these views.
    return ViewDataBinding.<SupportFaqActivityBinding>inflateInternal(inflater, R.layout.support_faq_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportFaqActivityBinding>inflateInternal(inflater, R.layout.support_faq_activity, null, false, component);
  }

  @Deprecated
  public static SupportFaqActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base helper returns.
    return (SupportFaqActivityBinding)bind(component, view, R.layout.support_faq_activity);
  }
}
