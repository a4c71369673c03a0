/*
 * Abstract binding exposing five views of a layout as public final fields: a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar, a LinearLayout and a plain View. The constructor hands the root to
 * ViewDataBinding and stores each view once.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of R.layout.message_fragment. swipeRefresh is the layout root and empty the included empty
 * state.
 */
public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxDetail;

  /**
   * Typed only as View, so callers that need a specific widget must cast it themselves.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxDetail, View empty, RecyclerView list, ProgressBar progress,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDetail = boxDetail;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
  }
}
