/*
 * Abstract binding exposing six views of a layout as public final fields: five plain Views named
 * add, backup, delete, help and restore, and a RecyclerView named list.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.leitner_fragment: the box list and its action icons.
 */
public abstract class LeitnerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  @NonNull
  public final View backup;

  @NonNull
  public final View delete;

  @NonNull
  public final View help;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View restore;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected LeitnerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, View backup, View delete, View help, RecyclerView list, View restore) {
    // ViewDataBinding is set up with the root first; the six views are then stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.backup = backup;
    this.delete = delete;
    this.help = help;
    this.list = list;
    this.restore = restore;
  }
}
