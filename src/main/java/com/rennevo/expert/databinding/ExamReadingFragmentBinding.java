/*
 * Gives typed access to the views of the exam_reading_fragment layout and offers static ways to
 * either inflate that layout or attach to a view tree already built from it. Each entry point ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * R.layout.exam_reading_fragment. ExamReadingFragmentBindingImpl finds the views and hands them up
 * through the protected constructor. Callers read the public fields after that, and since the
 * fields are final a binding stays tied to the one view tree it was built from.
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

public abstract class ExamReadingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final LinearLayout boxDetailQuestion;

  @NonNull
  public final RelativeLayout boxFinish;

  @NonNull
  public final RelativeLayout boxFinishQuestion;

  @NonNull
  public final RelativeLayout boxReadingText;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countquestion;

  @NonNull
  public final View finish;

  @NonNull
  public final View finishQuestion;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelReadingText;

  @NonNull
  public final TextView labelTitleFinish;

  @NonNull
  public final TextView labelTitleFinishQuestion;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listquestion;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPager2 pagerquestion;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionTest;

  @NonNull
  public final View readingText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Stores each resolved view in its field in a fixed order that must match the casts in
   * ExamReadingFragmentBindingImpl; swapping two arguments of the same type, such as list and
   * listquestion or pager and pagerquestion, would still compile but point each field at the other
   * view.
   */
  protected ExamReadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxDetail, LinearLayout boxDetailQuestion,
      RelativeLayout boxFinish, RelativeLayout boxFinishQuestion, RelativeLayout boxReadingText,
      TextView count, TextView countquestion, View finish, View finishQuestion, ImageView image,
      TextView labelReadingText, TextView labelTitleFinish, TextView labelTitleFinishQuestion,
      RecyclerView list, RecyclerView listquestion, ImageView menu, ViewPager2 pager,
      ViewPager2 pagerquestion, TextView question, TextView questionTest, View readingText,
      TextView title, LinearLayout titleBar) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // ExamReadingFragmentBindingImpl passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxDetailQuestion = boxDetailQuestion;
    this.boxFinish = boxFinish;
    this.boxFinishQuestion = boxFinishQuestion;
    this.boxReadingText = boxReadingText;
    this.count = count;
    this.countquestion = countquestion;
    this.finish = finish;
    this.finishQuestion = finishQuestion;
    this.image = image;
    this.labelReadingText = labelReadingText;
    this.labelTitleFinish = labelTitleFinish;
    this.labelTitleFinishQuestion = labelTitleFinishQuestion;
    this.list = list;
    this.listquestion = listquestion;
    this.menu = menu;
    this.pager = pager;
    this.pagerquestion = pagerquestion;
    this.question = question;
    this.questionTest = questionTest;
    this.readingText = readingText;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component and forwards to the two-argument bind below, so both paths
   * reach the same lookup.
   */
  public static ExamReadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamReadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamReadingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.exam_reading_fragment, which is the
    // layout id passed here.
    return (ExamReadingFragmentBinding)bind(component, view, R.layout.exam_reading_fragment);
  }

  @Deprecated
  @NonNull
  public static ExamReadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views in one call, so the returned binding already holds
    // every view in its fields.
    return (ExamReadingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_reading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExamReadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant with the default component; the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamReadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, and its XML layout
    // parameters are not resolved against any parent.
    return (ExamReadingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_reading_fragment, null, false, component);
  }
}
