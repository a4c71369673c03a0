package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;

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

  @NonNull
  public final RelativeLayout boxVideo;

  @NonNull
  public final TextView count;

  @NonNull
  public final View finish;

  @NonNull
  public final TextView labelTitleFinish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewPager pager;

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

  public static UnitExamVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitExamVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitExamVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_exam_video_fragment.
    return (UnitExamVideoFragmentBinding)bind(component, view, R.layout.unit_exam_video_fragment);
  }

  @Deprecated
  @NonNull
  public static UnitExamVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnitExamVideoFragmentBinding)inflateInternal(inflater, R.layout.unit_exam_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitExamVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (UnitExamVideoFragmentBinding)inflateInternal(inflater, R.layout.unit_exam_video_fragment, null, false, component);
  }
}
