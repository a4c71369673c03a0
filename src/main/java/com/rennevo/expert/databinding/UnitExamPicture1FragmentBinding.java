/*
 * Gives typed, final handles to the views of a picture exam page; a subclass supplies them to the
 * one constructor, which forwards the component, root and field count to ViewDataBinding and then
 * stores them in order.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of R.layout.unit_exam_picture1_fragment: the question, its text, the pager of
 * picture options with its dot list, and the finish box.
 */
public abstract class UnitExamPicture1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxFinish;

  @NonNull
  public final TextView count;

  /**
   * finish is typed only as View, so callers cast it for anything beyond View methods.
   */
  @NonNull
  public final View finish;

  @NonNull
  public final TextView labelTitleFinish;

  @NonNull
  public final RecyclerView list;

  /**
   * pager is the androidx.viewpager ViewPager, not ViewPager2, so its adapter must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. count, labelTitleFinish, question and title
   * are all TextViews, so reordering would still compile.
   */
  protected UnitExamPicture1FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout boxDetail, RelativeLayout boxFinish,
      TextView count, View finish, TextView labelTitleFinish, RecyclerView list, ViewPager pager,
      TextView question, TextView text, TextView title) {
    // The stores copy references only and are never reassigned, since every field is final.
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
    this.text = text;
    this.title = title;
  }
}
