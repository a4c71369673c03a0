/*
 * Gives typed access to sixteen views of the purchase_card_fragment layout. These include a title
 * bar with back and menu icons, a detail card holding the purchase title, card number texts with a
 * copy icon, price and discount texts, and several labels and a support view. Static factories
 * either inflate the layout or bind to a view tree that already exists. Every path hands
 * R.layout.purchase_card_fragment to the ViewDataBinding base class, whose concrete subclass
 * supplies all sixteen views through the protected constructor. The fields are final, so a new
 * binding is needed for each inflated tree.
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

import com.rennevo.expert.R;

public abstract class PurchaseCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView boxDetail;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberInfo;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView labelCard;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelSupport;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final View support;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Parameters arrive in alphabetical order of field name, and the subclass must pass its slots in
   * exactly this order. Swapping two TextView arguments would still compile but would wire the
   * wrong texts.
   */
  protected PurchaseCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView boxDetail, TextView cardNumber, TextView cardNumberInfo,
      ImageView copy, TextView labelCard, TextView labelMessage, TextView labelPrice,
      TextView labelSupport, ImageView menu, TextView price, TextView priceDiscount,
      TextView purchaseTitle, View support, TextView title, LinearLayout titleBar) {
    // The base class takes the root and the count of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.cardNumber = cardNumber;
    this.cardNumberInfo = cardNumberInfo;
    this.copy = copy;
    this.labelCard = labelCard;
    this.labelMessage = labelMessage;
    this.labelPrice = labelPrice;
    this.labelSupport = labelSupport;
    this.menu = menu;
    this.price = price;
    this.priceDiscount = priceDiscount;
    this.purchaseTitle = purchaseTitle;
    this.support = support;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PurchaseCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the DataBindingUtil default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class. The parent and attach flag behave as in
    // LayoutInflater.inflate, so a parent with attachToRoot false gives the root that parent's
    // layout params without adding it.
    return ViewDataBinding.<PurchaseCardFragmentBinding>inflateInternal(inflater, R.layout.purchase_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // any container.
    return ViewDataBinding.<PurchaseCardFragmentBinding>inflateInternal(inflater, R.layout.purchase_card_fragment, null, false, component);
  }

  public static PurchaseCardFragmentBinding bind(@NonNull View view) {
    // Uses the default component to bind a tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a purchase_card_fragment layout.
    return (PurchaseCardFragmentBinding)bind(component, view, R.layout.purchase_card_fragment);
  }
}
