/*
 * Exposes the payment choice screen's seventeen views as public final fields, set once by the
 * subclass constructor. Each payment way (online, google, card, code) has a LinearLayout row plus
 * a label TextView and a message TextView, so a row's container and its two texts are three
 * separate fields. The support row has a container and a label only.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.purchase_payment_fragment: one row (online, google, card, code) per
 * payment way, each with a label and a message, and the support row.
 */
public abstract class PurchasePaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * card is a row container typed LinearLayout, like online, google and code, not a CardView.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final LinearLayout google;

  @NonNull
  public final TextView labelCard;

  @NonNull
  public final TextView labelCardMessage;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelCodeMessage;

  @NonNull
  public final TextView labelGoogle;

  @NonNull
  public final TextView labelGoogleMessage;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelOnline;

  @NonNull
  public final TextView labelOnlineMessage;

  /**
   * labelSupport has no message partner, unlike the four payment rows.
   */
  @NonNull
  public final TextView labelSupport;

  @NonNull
  public final LinearLayout online;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected PurchasePaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout card, LinearLayout code,
      LinearLayout google, TextView labelCard, TextView labelCardMessage, TextView labelCode,
      TextView labelCodeMessage, TextView labelGoogle, TextView labelGoogleMessage,
      TextView labelMessage, TextView labelOnline, TextView labelOnlineMessage,
      TextView labelSupport, LinearLayout online, LinearLayout support, TextView title) {
    // google is the fourth view argument, between code and labelCard. With eleven TextView
    // parameters in a row, only position ties each argument to its field, so the subclass must
    // keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.card = card;
    this.code = code;
    this.google = google;
    this.labelCard = labelCard;
    this.labelCardMessage = labelCardMessage;
    this.labelCode = labelCode;
    this.labelCodeMessage = labelCodeMessage;
    this.labelGoogle = labelGoogle;
    this.labelGoogleMessage = labelGoogleMessage;
    this.labelMessage = labelMessage;
    this.labelOnline = labelOnline;
    this.labelOnlineMessage = labelOnlineMessage;
    this.labelSupport = labelSupport;
    this.online = online;
    this.support = support;
    this.title = title;
  }
}
