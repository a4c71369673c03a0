/*
 * Gives typed, final handles to the views of the unit screen; a subclass supplies them to the one
 * constructor, which forwards the component, root and field count to ViewDataBinding and stores
 * them.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.unit_activity. drawer is the layout root and frameContainer hosts
 * the page fragments.
 */
public abstract class UnitActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout boxMain;

  /**
   * dialogDownload, dialogMore and progress are typed only as View, so callers must cast them to
   * use anything more.
   */
  @NonNull
  public final View dialogDownload;

  @NonNull
  public final View dialogMore;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View progress;

  /**
   * UnitActivityBindingImpl passes the views in this exact order.
   */
  protected UnitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boxMain, View dialogDownload, View dialogMore, LinearLayout drawer,
      FrameLayout frameContainer, View progress) {
    // The stores only copy references, which never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMain = boxMain;
    this.dialogDownload = dialogDownload;
    this.dialogMore = dialogMore;
    this.drawer = drawer;
    this.frameContainer = frameContainer;
    this.progress = progress;
  }
}
