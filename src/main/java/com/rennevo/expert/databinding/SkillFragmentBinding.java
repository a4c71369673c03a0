/*
 * Holds the three views of skill_fragment that callers reach: a SwipeRefreshLayout, a RecyclerView
 * list and an empty-state View. The static bind and inflate methods pair R.layout.skill_fragment
 * with ViewDataBinding helpers and cast the result to this type, while a concrete subclass
 * supplies the views to the protected constructor.
 */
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

public abstract class SkillFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can change its visibility but need a cast for anything
   * subclass-specific.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive in the order empty, list, swipeRefresh, and a subclass must pass them in that
   * order.
   */
  protected SkillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, RecyclerView list, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  public static SkillFragmentBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app sets
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a skill_fragment inflation for the cast to hold.
    return (SkillFragmentBinding)bind(component, view, R.layout.skill_fragment);
  }

  @Deprecated
  @NonNull
  public static SkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SkillFragmentBinding)inflateInternal(inflater, R.layout.skill_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SkillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the binding's root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkillFragmentBinding)inflateInternal(inflater, R.layout.skill_fragment, null, false, component);
  }
}
