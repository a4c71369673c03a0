package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;

/**
 * Holds the views of R.layout.unit_fragment, shared by SkillUnitFragment and
 * TrainingUnitFragment: the title bar with the xp and gem boxes, the unit list, and the included
 * empty and more sub-layouts.
 */
public abstract class UnitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxGem;

  @NonNull
  public final LinearLayout boxScore;

  @NonNull
  public final LinearLayout boxXp;

  @NonNull
  public final View dialogMore;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView gemTotal;

  @NonNull
  public final TextView gemUser;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView more;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xpTotal;

  @NonNull
  public final TextView xpUser;

  /**
   * The Impl passes the views in this exact order. The xp and gem TextViews share a type, so
   * reordering would still compile.
   */
  protected UnitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxGem, LinearLayout boxScore, LinearLayout boxXp,
      View dialogMore, View empty, TextView gemTotal, TextView gemUser, RecyclerView list,
      ImageView more, SwipeRefreshLayout swipeRefresh, TextView title, TextView xpTotal,
      TextView xpUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxGem = boxGem;
    this.boxScore = boxScore;
    this.boxXp = boxXp;
    this.dialogMore = dialogMore;
    this.empty = empty;
    this.gemTotal = gemTotal;
    this.gemUser = gemUser;
    this.list = list;
    this.more = more;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.xpTotal = xpTotal;
    this.xpUser = xpUser;
  }

  public static UnitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_fragment.
    return (UnitFragmentBinding)bind(component, view, R.layout.unit_fragment);
  }

  @Deprecated
  @NonNull
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnitFragmentBinding)inflateInternal(inflater, R.layout.unit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (UnitFragmentBinding)inflateInternal(inflater, R.layout.unit_fragment, null, false, component);
  }
}
