/*
 * Abstract holder for the profile layout's views, each a final public field, so screen code reads
 * views directly instead of looking them up by id. AccountFragmentBindingImpl maps the view tree
 * into an array and passes each element in through the protected constructor, which only stores
 * the references. The fields are assigned once, so they keep pointing at the same views for the
 * binding's lifetime.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jackandphantom.circularprogressbar.CircleProgressbar;

/**
 * Views of R.layout.account_fragment, the profile page. swipeRefresh is the layout root; the stars and
 * the click boxes are plain Views.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView gem;

  /**
   * gemBox, like xpBox, profile, invite and inviteCode, is typed as a plain View, which is enough
   * for click listeners and visibility changes.
   */
  @NonNull
  public final View gemBox;

  @NonNull
  public final TextView gemLabel;

  @NonNull
  public final TextView gemVahed;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View invite;

  @NonNull
  public final View inviteCode;

  @NonNull
  public final View inviteCodeImage;

  @NonNull
  public final TextView inviteCodeLabel;

  @NonNull
  public final TextView inviteGem;

  @NonNull
  public final TextView inviteLabel;

  /**
   * This circular progress view comes from the com.jackandphantom library; it is the one view here
   * that is neither a platform nor an AndroidX class.
   */
  @NonNull
  public final CircleProgressbar levelPercentage;

  @NonNull
  public final TextView levelValue;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so screen code has to
   * supply both before any menu row appears.
   */
  @NonNull
  public final RecyclerView listMenu;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View profile;

  @NonNull
  public final ImageView profileIcon;

  /**
   * star1 to star6 are typed as View, so visibility and background calls work on them, but text or
   * image calls need a cast.
   */
  @NonNull
  public final View star1;

  @NonNull
  public final View star2;

  @NonNull
  public final View star3;

  @NonNull
  public final View star4;

  @NonNull
  public final View star5;

  @NonNull
  public final View star6;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView xp;

  @NonNull
  public final View xpBox;

  @NonNull
  public final TextView xpLabel;

  @NonNull
  public final TextView xpTotal;

  @NonNull
  public final TextView xpUser;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView gem, View gemBox, TextView gemLabel, TextView gemVahed,
      ImageView image, View invite, View inviteCode, View inviteCodeImage, TextView inviteCodeLabel,
      TextView inviteGem, TextView inviteLabel, CircleProgressbar levelPercentage,
      TextView levelValue, RecyclerView listMenu, TextView logout, TextView name, View profile,
      ImageView profileIcon, View star1, View star2, View star3, View star4, View star5, View star6,
      SwipeRefreshLayout swipeRefresh, TextView xp, View xpBox, TextView xpLabel, TextView xpTotal,
      TextView xpUser) {
    // The superclass keeps the component, the root and the count of observed fields; the Impl
    // always passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.gem = gem;
    this.gemBox = gemBox;
    this.gemLabel = gemLabel;
    this.gemVahed = gemVahed;
    this.image = image;
    this.invite = invite;
    this.inviteCode = inviteCode;
    this.inviteCodeImage = inviteCodeImage;
    this.inviteCodeLabel = inviteCodeLabel;
    this.inviteGem = inviteGem;
    this.inviteLabel = inviteLabel;
    this.levelPercentage = levelPercentage;
    this.levelValue = levelValue;
    this.listMenu = listMenu;
    this.logout = logout;
    this.name = name;
    this.profile = profile;
    this.profileIcon = profileIcon;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
    this.swipeRefresh = swipeRefresh;
    this.xp = xp;
    this.xpBox = xpBox;
    this.xpLabel = xpLabel;
    this.xpTotal = xpTotal;
    this.xpUser = xpUser;
  }
}
