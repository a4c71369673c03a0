/*
 * Exposes the three views of goal_fragment, a detail box, a RecyclerView and the empty state, as
 * public final fields filled once through the protected constructor.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.goal_fragment. empty is the included empty state.
 */
public abstract class GoalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View boxDetail;

  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected GoalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boxDetail, View empty, RecyclerView list) {
    // Fields are assigned only after the ViewDataBinding base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDetail = boxDetail;
    this.empty = empty;
    this.list = list;
  }
}
