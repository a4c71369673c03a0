/*
 * Declares the abstract holder for the video exam screen's thirteen views as public final fields.
 * Each is set once in the protected constructor from arguments a subclass passes in parameter
 * order. The fields are typed handles only; this type binds no data and watches no changes.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of R.layout.unit_exam_video_fragment: the question, the video box with its play
 * sign, the pager with its dot list, and the finish box.
 */
public abstract class UnitExamVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxFinish;

  /**
   * Same RelativeLayout type as boxFinish, so swapping their constructor arguments would still
   * compile and wire the wrong boxes.
   */
  @NonNull
  public final RelativeLayout boxVideo;

  @NonNull
  public final TextView count;

  /**
   * Plain View type: callers get only View methods such as listeners and visibility.
   */
  @NonNull
  public final View finish;

  @NonNull
  public final TextView labelTitleFinish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewPager pager;

  /**
   * Another ImageView besides back, so these two arguments can also be swapped without a compile
   * error.
   */
  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView video;

  /**
   * The Impl passes the views in this exact order. count, labelTitleFinish, question and title
   * are all TextViews, so reordering would still compile.
   */
  protected UnitExamVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxDetail, RelativeLayout boxFinish, RelativeLayout boxVideo,
      TextView count, View finish, TextView labelTitleFinish, RecyclerView list, ViewPager pager,
      ImageView play, TextView question, TextView title, VideoView video) {
    // The Impl passes 0 here as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxFinish = boxFinish;
    this.boxVideo = boxVideo;
    this.count = count;
    this.finish = finish;
    this.labelTitleFinish = labelTitleFinish;
    this.list = list;
    this.pager = pager;
    this.play = play;
    this.question = question;
    this.title = title;
    this.video = video;
  }
}
