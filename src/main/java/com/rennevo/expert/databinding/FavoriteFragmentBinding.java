/*
 * Exposes the favorites screen's views as final, non-null fields that the subclass assigns once.
 * These are a back control, a title, a message label, the RecyclerView list and the empty-state
 * view. back and empty are typed as plain View, so only View methods such as visibility are
 * available on them without a cast.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.favorite_fragment. empty is the included empty state.
 */
public abstract class FavoriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected FavoriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, View empty, TextView labelMessage, RecyclerView list, TextView title) {
    // The base class gets the root and observed-field count before the five views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.empty = empty;
    this.labelMessage = labelMessage;
    this.list = list;
    this.title = title;
  }
}
