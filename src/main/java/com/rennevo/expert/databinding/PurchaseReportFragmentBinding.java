/*
 * Exposes fifteen views of the payment report screen as public final fields, set once by the
 * subclass constructor. Unlike the sibling bindings, the root itself is a field, swipeRefresh, so
 * callers reach the root's SwipeRefreshLayout API through it. The other views are the title bar,
 * an account row with activate and its progress bar, the list, an empty box with three texts, and
 * the support row.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of R.layout.purchase_report_fragment. swipeRefresh is the layout root; list
 * shows the payments and boxEmpty replaces it when there are none.
 */
public abstract class PurchaseReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout account;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView activate;

  /**
   * activateProgress sits between activate and list in slot order (slot 7).
   */
  @NonNull
  public final ProgressBar activateProgress;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelSupport;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout support;

  /**
   * swipeRefresh is the same object as the binding's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected PurchaseReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout account, TextView accountLabel, TextView activate,
      ProgressBar activateProgress, ImageView back, LinearLayout boxEmpty,
      TextView emptyDescription, TextView emptyMessage, TextView emptyTitle, TextView labelMessage,
      TextView labelSupport, RecyclerView list, LinearLayout support,
      SwipeRefreshLayout swipeRefresh, TextView title) {
    // emptyDescription comes before emptyMessage and emptyTitle, the reverse of their slots 12, 11
    // and 10. A swap among these same-typed TextView arguments still compiles and puts text in the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountLabel = accountLabel;
    this.activate = activate;
    this.activateProgress = activateProgress;
    this.back = back;
    this.boxEmpty = boxEmpty;
    this.emptyDescription = emptyDescription;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.labelMessage = labelMessage;
    this.labelSupport = labelSupport;
    this.list = list;
    this.support = support;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }
}
