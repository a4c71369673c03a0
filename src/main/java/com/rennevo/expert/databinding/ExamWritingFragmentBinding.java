/*
 * Gives typed access to the thirteen views of the exam writing fragment layout and offers static
 * ways to inflate R.layout.exam_writing_fragment or bind an existing view of it. The
 * non-deprecated overloads pass the default binding component to the deprecated ones, which
 * delegate to ViewDataBinding. ExamWritingFragmentBindingImpl finds the views and passes them
 * through the protected constructor, and after that the final fields keep pointing at that one
 * view tree.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.R;

public abstract class ExamWritingFragmentBinding extends ViewDataBinding {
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
  public final ImageView image;

  @NonNull
  public final TextView labelTitleFinish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Assigns each argument to its field exactly once. The order must match the casts in
   * ExamWritingFragmentBindingImpl, because two ImageViews (back, menu) and several TextViews
   * could swap without a compile error.
   */
  protected ExamWritingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxDetail, RelativeLayout boxFinish, TextView count, View finish,
      ImageView image, TextView labelTitleFinish, RecyclerView list, ImageView menu,
      ViewPager2 pager, TextView question, TextView title, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxFinish = boxFinish;
    this.count = count;
    this.finish = finish;
    this.image = image;
    this.labelTitleFinish = labelTitleFinish;
    this.list = list;
    this.menu = menu;
    this.pager = pager;
    this.question = question;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Default-component bind that forwards to the two-argument overload.
   */
  public static ExamWritingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamWritingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from R.layout.exam_writing_fragment.
    return (ExamWritingFragmentBinding)bind(component, view, R.layout.exam_writing_fragment);
  }

  @Deprecated
  @NonNull
  public static ExamWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps every view before returning.
    return (ExamWritingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_writing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExamWritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller has to attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, with its layout parameters
    // unresolved.
    return (ExamWritingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_writing_fragment, null, false, component);
  }
}
