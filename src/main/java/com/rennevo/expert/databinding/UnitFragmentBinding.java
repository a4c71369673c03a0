/*
 * Gives typed, non-null access to fourteen views of the unit layout, so both fragments that use it
 * reach the title bar, the xp and gem score boxes, the list and the sub-layouts without id
 * lookups. The Impl maps the views once and passes them to the protected constructor, which keeps
 * them in final fields that never change afterwards.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

  /**
   * dialogMore and empty are typed only as View, so only View methods such as setVisibility are
   * reachable without a cast.
   */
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
    // The base class takes the binding component, the root and the count of observed fields before
    // the view fields are set.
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
}
