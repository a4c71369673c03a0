package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;

/**
 * Holds the views of R.layout.unit_exam_picture2_fragment: the question, the pager of questions
 * with its dot list, and the finish box.
 */
public abstract class UnitExamPicture2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxFinish;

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
  public final TextView question;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. count, labelTitleFinish, question and title
   * are all TextViews, so reordering would still compile.
   */
  protected UnitExamPicture2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout boxDetail, RelativeLayout boxFinish,
      TextView count, View finish, TextView labelTitleFinish, RecyclerView list, ViewPager pager,
      TextView question, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxFinish = boxFinish;
    this.count = count;
    this.finish = finish;
    this.labelTitleFinish = labelTitleFinish;
    this.list = list;
    this.pager = pager;
    this.question = question;
    this.title = title;
  }

  public static UnitExamPicture2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitExamPicture2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitExamPicture2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_exam_picture2_fragment.
    return (UnitExamPicture2FragmentBinding)bind(component, view, R.layout.unit_exam_picture2_fragment);
  }

  @Deprecated
  @NonNull
  public static UnitExamPicture2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnitExamPicture2FragmentBinding)inflateInternal(inflater, R.layout.unit_exam_picture2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitExamPicture2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamPicture2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (UnitExamPicture2FragmentBinding)inflateInternal(inflater, R.layout.unit_exam_picture2_fragment, null, false, component);
  }
}
