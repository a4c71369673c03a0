/*
 * Gives typed, final handles to the views of a support message screen. A subclass locates the
 * views and calls the one constructor, which hands the component, root and field count to
 * ViewDataBinding and stores the rest; the fields never change afterwards.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of R.layout.support_message_fragment: the ticket list in refresh, the empty
 * sub-layout, and the send and faq buttons.
 */
public abstract class SupportMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  /**
   * Typed only as View, so a caller must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout faq;

  @NonNull
  public final TextView faqLabel;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelSend;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * send and faq are LinearLayouts, so any click handling attaches to the container rather than to
   * a Button.
   */
  @NonNull
  public final LinearLayout send;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected SupportMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout boxDetail, View empty, LinearLayout faq,
      TextView faqLabel, TextView labelMessage, TextView labelSend, RecyclerView list,
      SwipeRefreshLayout refresh, LinearLayout send, TextView title) {
    // The stores below only copy references; nothing here checks them against the @NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.empty = empty;
    this.faq = faq;
    this.faqLabel = faqLabel;
    this.labelMessage = labelMessage;
    this.labelSend = labelSend;
    this.list = list;
    this.refresh = refresh;
    this.send = send;
    this.title = title;
  }
}
