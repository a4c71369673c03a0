package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;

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
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDetail = boxDetail;
    this.empty = empty;
    this.list = list;
  }

  public static GoalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of goal_fragment.
    return (GoalFragmentBinding)bind(component, view, R.layout.goal_fragment);
  }

  @Deprecated
  @NonNull
  public static GoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GoalFragmentBinding)inflateInternal(inflater, R.layout.goal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoalFragmentBinding)inflateInternal(inflater, R.layout.goal_fragment, null, false, component);
  }
}
