package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;

/**
 * Holds the views of R.layout.training_fragment. swipeRefresh is the layout root, list shows the
 * items, and empty is an included sub-layout.
 */
public abstract class TrainingFragmentBinding extends ViewDataBinding {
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

  public static TrainingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from training_fragment.
    return (TrainingFragmentBinding)bind(component, view, R.layout.training_fragment);
  }

  @Deprecated
  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrainingFragmentBinding)inflateInternal(inflater, R.layout.training_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (TrainingFragmentBinding)inflateInternal(inflater, R.layout.training_fragment, null, false, component);
  }
}
