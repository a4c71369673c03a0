/*
 * Gives typed access to seven views of the purchase_adapter layout. These are an image, a title, a
 * price box with three price texts, and a SpinKitView progress indicator from the ybq spinkit
 * library. Static factories either inflate the layout or bind to a view that already exists. Every
 * path passes R.layout.purchase_adapter to the ViewDataBinding base class, whose concrete subclass
 * supplies the views through the protected constructor. The three-argument inflate, with a parent
 * and attachToRoot false, matches the form a list adapter needs when creating rows.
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

import com.rennevo.expert.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PurchaseAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxPrice;

  @NonNull
  public final ImageView imagePurchaseAdapter;

  @NonNull
  public final TextView priceDiscountPurchaseAdapter;

  @NonNull
  public final TextView pricePurchaseAdapter;

  @NonNull
  public final TextView priceTitlePurchaseAdapter;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextView titlePurchaseAdapter;

  /**
   * Stores views that the subclass has already located and cast, after the base class has taken
   * the root and the count of observed fields.
   */
  protected PurchaseAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxPrice, ImageView imagePurchaseAdapter, TextView priceDiscountPurchaseAdapter,
      TextView pricePurchaseAdapter, TextView priceTitlePurchaseAdapter, SpinKitView progress,
      TextView titlePurchaseAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPrice = boxPrice;
    this.imagePurchaseAdapter = imagePurchaseAdapter;
    this.priceDiscountPurchaseAdapter = priceDiscountPurchaseAdapter;
    this.pricePurchaseAdapter = pricePurchaseAdapter;
    this.priceTitlePurchaseAdapter = priceTitlePurchaseAdapter;
    this.progress = progress;
    this.titlePurchaseAdapter = titlePurchaseAdapter;
  }

  @NonNull
  public static PurchaseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed with attachToRoot false, the root takes layout params from that
    // parent but is not added to it, which leaves row placement to the caller.
    return ViewDataBinding.<PurchaseAdapterBinding>inflateInternal(inflater, R.layout.purchase_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<PurchaseAdapterBinding>inflateInternal(inflater, R.layout.purchase_adapter, null, false, component);
  }

  public static PurchaseAdapterBinding bind(@NonNull View view) {
    // Uses the default component when attaching to an already inflated purchase_adapter view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of a purchase_adapter layout.
    return (PurchaseAdapterBinding)bind(component, view, R.layout.purchase_adapter);
  }
}
