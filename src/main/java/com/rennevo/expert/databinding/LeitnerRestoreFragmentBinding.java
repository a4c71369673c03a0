/*
 * Holds typed references to the views of the leitner_restore_fragment layout, and offers static
 * entry points that either inflate that layout or wrap a view tree already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to an overload that takes one, which hands the layout id to ViewDataBinding. The constructor is
 * protected, so callers get instances from these static methods, and a concrete subclass supplies
 * the found views in the parameter order declared here.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;

public abstract class LeitnerRestoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Every view field is final and assigned exactly once here, so the references stay fixed for the
   * binding's life; swapping two arguments of the same type, such as back and menu, would still
   * compile but point each field at the other view.
   */
  protected LeitnerRestoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View empty, TextView labelMessage, RecyclerView list, ImageView menu,
      SwipeRefreshLayout swipeRefresh, TextView title, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.empty = empty;
    this.labelMessage = labelMessage;
    this.list = list;
    this.menu = menu;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LeitnerRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeitnerRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree; with
    // true, LayoutInflater also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeitnerRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.leitner_restore_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeitnerRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the top view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.leitner_restore_fragment, null, false, component);
  }

  public static LeitnerRestoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeitnerRestoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a leitner_restore_fragment layout; the cast is needed because
    // the base bind returns a plain ViewDataBinding.
    return (LeitnerRestoreFragmentBinding)bind(component, view, R.layout.leitner_restore_fragment);
  }
}
