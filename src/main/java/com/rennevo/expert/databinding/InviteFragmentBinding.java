/*
 * Exposes twenty-one views of invite_fragment as public final fields: titleBar with back and
 * title; three tabs, each with a LinearLayout, a label TextView and a line View; the code and
 * share LinearLayouts with their labels; the boxInfo scroll view; a RecyclerView with its empty
 * state and labelMessage; and the SwipeRefreshLayout. A subclass passes every view once through
 * the protected constructor, and this class binds no data.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of R.layout.invite_fragment, in the order InviteFragmentBindingImpl passes them. swipeRefresh
 * is the layout root.
 */
public abstract class InviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final NestedScrollView boxInfo;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tabOne;

  @NonNull
  public final TextView tabOneLabel;

  @NonNull
  public final View tabOneLine;

  @NonNull
  public final LinearLayout tabThree;

  @NonNull
  public final TextView tabThreeLabel;

  @NonNull
  public final View tabThreeLine;

  @NonNull
  public final LinearLayout tabTwo;

  @NonNull
  public final TextView tabTwoLabel;

  @NonNull
  public final View tabTwoLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected InviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, NestedScrollView boxInfo, LinearLayout code, TextView codeLabel, View empty,
      TextView labelMessage, RecyclerView list, LinearLayout share, TextView shareLabel,
      SwipeRefreshLayout swipeRefresh, LinearLayout tabOne, TextView tabOneLabel, View tabOneLine,
      LinearLayout tabThree, TextView tabThreeLabel, View tabThreeLine, LinearLayout tabTwo,
      TextView tabTwoLabel, View tabTwoLine, TextView title, LinearLayout titleBar) {
    // The twenty-one views arrive in name order, so tabThree comes before tabTwo; since most share
    // the types LinearLayout, TextView or View, a misplaced argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxInfo = boxInfo;
    this.code = code;
    this.codeLabel = codeLabel;
    this.empty = empty;
    this.labelMessage = labelMessage;
    this.list = list;
    this.share = share;
    this.shareLabel = shareLabel;
    this.swipeRefresh = swipeRefresh;
    // The tab fields come in sets of three, container, label and line, for tabs one, three and two
    // in that order.
    this.tabOne = tabOne;
    this.tabOneLabel = tabOneLabel;
    this.tabOneLine = tabOneLine;
    this.tabThree = tabThree;
    this.tabThreeLabel = tabThreeLabel;
    this.tabThreeLine = tabThreeLine;
    this.tabTwo = tabTwo;
    this.tabTwoLabel = tabTwoLabel;
    this.tabTwoLine = tabTwoLine;
    this.title = title;
    this.titleBar = titleBar;
  }
}
