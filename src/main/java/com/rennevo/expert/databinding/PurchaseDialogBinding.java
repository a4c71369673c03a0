/*
 * Exposes the fifteen views of the purchase_dialog layout as final typed fields and provides
 * static ways to create or attach a binding for it. Overloads without a component argument look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.purchase_dialog to ViewDataBinding's bind or inflateInternal and cast the result. A
 * subclass constructor supplies every view, so callers read them directly instead of searching by
 * id.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public abstract class PurchaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final RelativeLayout advertising;

  @NonNull
  public final TextView advertisingLabel;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout purchase;

  @NonNull
  public final TextView purchaseLabel;

  @NonNull
  public final ImageView success;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgain;

  @NonNull
  public final TextView vpn;

  /**
   * Assigns each view once; argument order must match the subclass call exactly, since several
   * neighbours share a type and a swap would still compile, for example the three Button
   * parameters accept, cancel and tryAgain.
   */
  protected PurchaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, RelativeLayout advertising, TextView advertisingLabel,
      LinearLayout boxButton, Button cancel, ImageView close, ImageView logo, TextView message,
      ProgressBar progress, RelativeLayout purchase, TextView purchaseLabel, ImageView success,
      TextView title, Button tryAgain, TextView vpn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.advertising = advertising;
    this.advertisingLabel = advertisingLabel;
    this.boxButton = boxButton;
    this.cancel = cancel;
    this.close = close;
    this.logo = logo;
    this.message = message;
    this.progress = progress;
    this.purchase = purchase;
    this.purchaseLabel = purchaseLabel;
    this.success = success;
    this.title = title;
    this.tryAgain = tryAgain;
    this.vpn = vpn;
  }

  public static PurchaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot true adds
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view using this layout's id and narrows the returned type.
    return (PurchaseDialogBinding)bind(component, view, R.layout.purchase_dialog);
  }

  @Deprecated
  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PurchaseDialogBinding)inflateInternal(inflater, R.layout.purchase_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters on the XML root are not resolved against
    // any container and the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PurchaseDialogBinding)inflateInternal(inflater, R.layout.purchase_dialog, null, false, component);
  }
}
