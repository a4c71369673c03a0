/*
 * Holds typed references to the views of the main_activity layout and offers static methods that
 * inflate it or bind to a view tree already built from it. Overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one, which hand the layout
 * id to ViewDataBinding. A concrete subclass supplies the views through the protected constructor,
 * whose long parameter list follows the same alphabetical order as the fields, so callers read
 * each view straight from a field once a binding is returned.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Menu-state views come in parallel sets, such as bottomMenuActive and bottomMenuDisable plus
   * their Mini variants, each a separate view that callers can show or hide on its own.
   */
  @NonNull
  public final LinearLayout bottomMenuActive;

  @NonNull
  public final RelativeLayout bottomMenuBox;

  @NonNull
  public final LinearLayout bottomMenuDisable;

  @NonNull
  public final LinearLayout bottomMenuMiniActive;

  @NonNull
  public final LinearLayout bottomMenuMiniDisable;

  /**
   * boxGift and boxNotification are RelativeLayout containers, while gift, giftNew, notification
   * and notificationNew below are ImageViews placed in the layout.
   */
  @NonNull
  public final RelativeLayout boxGift;

  @NonNull
  public final RelativeLayout boxNotification;

  /**
   * Each section appears as up to four RelativeLayouts (plain, Active, Mini, MiniActive), so
   * changing one state means touching the matching field, not a shared view.
   */
  @NonNull
  public final RelativeLayout dashboard;

  @NonNull
  public final RelativeLayout dashboardActive;

  @NonNull
  public final RelativeLayout dashboardMini;

  @NonNull
  public final RelativeLayout dashboardMiniActive;

  /**
   * These three are typed only as View, so callers reach a subtype's API only by casting.
   */
  @NonNull
  public final View dialogDownload;

  @NonNull
  public final View dialogDownloadRemove;

  @NonNull
  public final View dialogMore;

  /**
   * error is a CardView holding errorImage and errorLabel below, judged by its type and neighbours
   * only through the layout, so change the field type here only if the layout's view class changes
   * too.
   */
  @NonNull
  public final CardView error;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorLabel;

  /**
   * frame, frame1 and frame2 are separate FrameLayouts, each able to host its own child content.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView giftNew;

  @NonNull
  public final RelativeLayout leitner;

  @NonNull
  public final RelativeLayout leitnerActive;

  @NonNull
  public final RelativeLayout leitnerMini;

  @NonNull
  public final RelativeLayout leitnerMiniActive;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final RelativeLayout menuActive;

  @NonNull
  public final RelativeLayout menuMini;

  @NonNull
  public final RelativeLayout menuMiniActive;

  /**
   * menuStatus and menuStatusMini are ImageViews, so their state is shown through the image they
   * carry.
   */
  @NonNull
  public final ImageView menuStatus;

  @NonNull
  public final ImageView menuStatusMini;

  @NonNull
  public final ImageView more;

  /**
   * The note section has only Mini and MiniActive variants, unlike dashboard or skill, which also
   * have full-size views.
   */
  @NonNull
  public final RelativeLayout noteMini;

  @NonNull
  public final RelativeLayout noteMiniActive;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView notificationNew;

  /**
   * progress is typed as plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final RelativeLayout skill;

  @NonNull
  public final RelativeLayout skillActive;

  @NonNull
  public final RelativeLayout skillMini;

  @NonNull
  public final RelativeLayout skillMiniActive;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RelativeLayout training;

  @NonNull
  public final RelativeLayout trainingActive;

  /**
   * Every field is final and assigned once in this constructor; many parameters share
   * RelativeLayout or ImageView types, so a swapped argument would compile yet point a field at
   * the wrong view.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenuActive, RelativeLayout bottomMenuBox,
      LinearLayout bottomMenuDisable, LinearLayout bottomMenuMiniActive,
      LinearLayout bottomMenuMiniDisable, RelativeLayout boxGift, RelativeLayout boxNotification,
      RelativeLayout dashboard, RelativeLayout dashboardActive, RelativeLayout dashboardMini,
      RelativeLayout dashboardMiniActive, View dialogDownload, View dialogDownloadRemove,
      View dialogMore, CardView error, ImageView errorImage, TextView errorLabel, FrameLayout frame,
      FrameLayout frame1, FrameLayout frame2, ImageView gift, ImageView giftNew,
      RelativeLayout leitner, RelativeLayout leitnerActive, RelativeLayout leitnerMini,
      RelativeLayout leitnerMiniActive, RelativeLayout menu, RelativeLayout menuActive,
      RelativeLayout menuMini, RelativeLayout menuMiniActive, ImageView menuStatus,
      ImageView menuStatusMini, ImageView more, RelativeLayout noteMini,
      RelativeLayout noteMiniActive, ImageView notification, ImageView notificationNew, View progress,
      RelativeLayout skill, RelativeLayout skillActive, RelativeLayout skillMini,
      RelativeLayout skillMiniActive, TextView title, LinearLayout titleBar, RelativeLayout training,
      RelativeLayout trainingActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuActive = bottomMenuActive;
    this.bottomMenuBox = bottomMenuBox;
    this.bottomMenuDisable = bottomMenuDisable;
    this.bottomMenuMiniActive = bottomMenuMiniActive;
    this.bottomMenuMiniDisable = bottomMenuMiniDisable;
    this.boxGift = boxGift;
    this.boxNotification = boxNotification;
    this.dashboard = dashboard;
    this.dashboardActive = dashboardActive;
    this.dashboardMini = dashboardMini;
    this.dashboardMiniActive = dashboardMiniActive;
    this.dialogDownload = dialogDownload;
    this.dialogDownloadRemove = dialogDownloadRemove;
    this.dialogMore = dialogMore;
    this.error = error;
    this.errorImage = errorImage;
    this.errorLabel = errorLabel;
    this.frame = frame;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.gift = gift;
    this.giftNew = giftNew;
    this.leitner = leitner;
    this.leitnerActive = leitnerActive;
    this.leitnerMini = leitnerMini;
    this.leitnerMiniActive = leitnerMiniActive;
    this.menu = menu;
    this.menuActive = menuActive;
    this.menuMini = menuMini;
    this.menuMiniActive = menuMiniActive;
    this.menuStatus = menuStatus;
    this.menuStatusMini = menuStatusMini;
    this.more = more;
    this.noteMini = noteMini;
    this.noteMiniActive = noteMiniActive;
    this.notification = notification;
    this.notificationNew = notificationNew;
    this.progress = progress;
    this.skill = skill;
    this.skillActive = skillActive;
    this.skillMini = skillMini;
    this.skillMiniActive = skillMiniActive;
    this.title = title;
    this.titleBar = titleBar;
    this.training = training;
    this.trainingActive = trainingActive;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view carries no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view passed in should be the root of a
    // main_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
