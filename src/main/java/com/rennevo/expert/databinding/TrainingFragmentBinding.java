/*
 * Gives typed handles to the three views of a training list screen; a subclass supplies them to
 * the one constructor, which forwards the component, root and field count to ViewDataBinding and
 * stores them.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of R.layout.training_fragment. swipeRefresh is the layout root, list shows the
 * items, and empty is an included sub-layout.
 */
public abstract class TrainingFragmentBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers cast it for anything beyond View methods.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The Impl passes empty, list and swipeRefresh in this exact order.
   */
  protected TrainingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, RecyclerView list, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }
}
