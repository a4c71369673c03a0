/*
 * Holds final typed references to the twelve views of the purchase_fragment layout, including a
 * RecyclerView and a SwipeRefreshLayout, and offers static factories to inflate that layout or
 * bind a view built from it. Factories without a component argument forward DataBindingUtil's
 * default component to deprecated variants. Those call ViewDataBinding's bind or inflateInternal
 * with R.layout.purchase_fragment and cast to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;

public abstract class PurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView boxDetail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelSupport;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Called by a subclass after it has located the views; it only stores them, so no adapter for
   * list or refresh listener for swipeRefresh is set here.
   */
  protected PurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView boxDetail, ImageView image, TextView labelMessage,
      TextView labelSupport, RecyclerView list, ImageView menu, TextView status,
      LinearLayout support, SwipeRefreshLayout swipeRefresh, TextView title,
      LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.image = image;
    this.labelMessage = labelMessage;
    this.labelSupport = labelSupport;
    this.list = list;
    this.menu = menu;
    this.status = status;
    this.support = support;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleBar = titleBar;
  }

  public static PurchaseFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseFragmentBinding)bind(component, view, R.layout.purchase_fragment);
  }

  @Deprecated
  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the view gets root's layout params but is left
    // unattached.
    return (PurchaseFragmentBinding)inflateInternal(inflater, R.layout.purchase_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root's XML layout parameters are dropped and the
    // view is not attached.
    return (PurchaseFragmentBinding)inflateInternal(inflater, R.layout.purchase_fragment, null, false, component);
  }
}
