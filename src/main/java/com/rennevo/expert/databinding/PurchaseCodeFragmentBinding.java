/*
 * Gives typed, final references to the views of the purchase_code_fragment layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * public overload without a component argument fetches DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload calls ViewDataBinding's bind or inflateInternal
 * with R.layout.purchase_code_fragment and casts the result to this type. The fields are filled
 * once, by a subclass constructor that finds each view in the inflated hierarchy.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public abstract class PurchaseCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activate;

  @NonNull
  public final View active;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView boxDetail;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView labelActive;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelSupport;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Reached only through a subclass's super call; each view argument must already be located in
   * the hierarchy under _root, and _localFieldCount is the number of observable fields the binding
   * watches, which the subclass shown passes as 0.
   */
  protected PurchaseCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activate, View active, ImageView back, CardView boxDetail, EditText code,
      TextView labelActive, TextView labelCode, TextView labelMessage, TextView labelSupport,
      ImageView menu, TextView purchaseTitle, LinearLayout support, TextView title,
      LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activate = activate;
    this.active = active;
    this.back = back;
    this.boxDetail = boxDetail;
    this.code = code;
    this.labelActive = labelActive;
    this.labelCode = labelCode;
    this.labelMessage = labelMessage;
    this.labelSupport = labelSupport;
    this.menu = menu;
    this.purchaseTitle = purchaseTitle;
    this.support = support;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Wraps a view that was inflated elsewhere, forwarding to the two-argument overload with the
   * default component.
   */
  public static PurchaseCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so the cast
    // narrows it to this class.
    return (PurchaseCodeFragmentBinding)bind(component, view, R.layout.purchase_code_fragment);
  }

  @Deprecated
  @NonNull
  public static PurchaseCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PurchaseCodeFragmentBinding)inflateInternal(inflater, R.layout.purchase_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PurchaseCodeFragmentBinding)inflateInternal(inflater, R.layout.purchase_code_fragment, null, false, component);
  }
}
