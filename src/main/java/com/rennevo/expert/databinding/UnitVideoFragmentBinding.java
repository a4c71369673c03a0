/*
 * Gives typed, non-null access to fourteen views of the video layout: the player and its top bar,
 * the back, unlock and retry buttons, two progress indicators and the included sub-layouts. The
 * views are passed once to the protected constructor and kept in final fields that never change
 * afterwards.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

/**
 * Holds the views of R.layout.unit_video_fragment: the player with its top bar and download
 * progress, and the included empty and more sub-layouts.
 */
public abstract class UnitVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxVideoTop;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnUnLock;

  @NonNull
  public final ImageView cancel;

  /**
   * dialogMore and empty are typed only as View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View dialogMore;

  @NonNull
  public final View empty;

  @NonNull
  public final RelativeLayout linearProgress;

  @NonNull
  public final ImageView more;

  /**
   * ExoPlayer's UI view, which shows the video and its controls once a player is attached to it.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Two progress views of different types: progress is the CircleProgressbar from the circular
   * progress library, progressBar the platform ProgressBar.
   */
  @NonNull
  public final CircleProgressbar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton retryBtn;

  @NonNull
  public final TextView title;

  /**
   * UnitVideoFragmentBindingImpl passes the views in this exact order.
   */
  protected UnitVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxDetail, RelativeLayout boxVideoTop, ImageButton btnBack,
      ImageButton btnUnLock, ImageView cancel, View dialogMore, View empty,
      RelativeLayout linearProgress, ImageView more, PlayerView playerView,
      CircleProgressbar progress, ProgressBar progressBar, ImageButton retryBtn, TextView title) {
    // The base class takes the binding component, root and observed field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDetail = boxDetail;
    this.boxVideoTop = boxVideoTop;
    this.btnBack = btnBack;
    this.btnUnLock = btnUnLock;
    this.cancel = cancel;
    this.dialogMore = dialogMore;
    this.empty = empty;
    this.linearProgress = linearProgress;
    this.more = more;
    this.playerView = playerView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.title = title;
  }
}
