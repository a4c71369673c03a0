/*
 * Provides final typed references to the eighteen views of the purchase_online_fragment layout and
 * static factories that inflate the layout or bind an existing view built from it. Overloads
 * lacking a component argument pass DataBindingUtil's default component to deprecated overloads.
 * Those hand R.layout.purchase_online_fragment to ViewDataBinding's bind or inflateInternal and
 * cast the result. A concrete subclass fills the fields through the protected constructor after
 * finding each view in the inflated tree.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public abstract class PurchaseOnlineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView boxDetail;

  @NonNull
  public final LinearLayout boxDiscount;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeCheck;

  @NonNull
  public final TextView codeDelete;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelPayment;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelSupport;

  @NonNull
  public final ImageView menu;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View payment;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * The eighteen view arguments follow the field order; many are TextView, so a subclass that
   * swaps two of them still compiles but wires the wrong views.
   */
  protected PurchaseOnlineFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CardView boxDetail, LinearLayout boxDiscount,
      EditText code, TextView codeCheck, TextView codeDelete, TextView labelMessage,
      TextView labelPayment, TextView labelPrice, TextView labelSupport, ImageView menu,
      View payment, TextView price, TextView priceDiscount, TextView purchaseTitle,
      LinearLayout support, TextView title, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxDiscount = boxDiscount;
    this.code = code;
    this.codeCheck = codeCheck;
    this.codeDelete = codeDelete;
    this.labelMessage = labelMessage;
    this.labelPayment = labelPayment;
    this.labelPrice = labelPrice;
    this.labelSupport = labelSupport;
    this.menu = menu;
    this.payment = payment;
    this.price = price;
    this.priceDiscount = priceDiscount;
    this.purchaseTitle = purchaseTitle;
    this.support = support;
    this.title = title;
    this.titleBar = titleBar;
  }

  public static PurchaseOnlineFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; attachToRoot true adds the new view to root when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseOnlineFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this class.
    return (PurchaseOnlineFragmentBinding)bind(component, view, R.layout.purchase_online_fragment);
  }

  @Deprecated
  @NonNull
  public static PurchaseOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PurchaseOnlineFragmentBinding)inflateInternal(inflater, R.layout.purchase_online_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so layout parameters declared on the XML root are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PurchaseOnlineFragmentBinding)inflateInternal(inflater, R.layout.purchase_online_fragment, null, false, component);
  }
}
