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
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.backup = backup;
    this.delete = delete;
    this.help = help;
    this.list = list;
    this.restore = restore;
  }

  public static LeitnerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeitnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeitnerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of leitner_fragment.
    return (LeitnerFragmentBinding)bind(component, view, R.layout.leitner_fragment);
  }

  @Deprecated
  @NonNull
  public static LeitnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LeitnerFragmentBinding)inflateInternal(inflater, R.layout.leitner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LeitnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeitnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LeitnerFragmentBinding)inflateInternal(inflater, R.layout.leitner_fragment, null, false, component);
  }
}
