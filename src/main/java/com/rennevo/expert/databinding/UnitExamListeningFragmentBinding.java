/*
 * Holds typed references to fourteen views of the unit_exam_listening_fragment layout and offers
 * static ways to get a binding for it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and hand off to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view tree that
 * is already inflated. The concrete subclass looks the views up and passes them in through the
 * protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;

@SuppressWarnings("unused")
public abstract class UnitExamListeningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxFinish;

  @NonNull
  public final TextView count;

  /**
   * Typed as plain View, so a caller that needs a narrower widget API must cast it.
   */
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
  public final ViewPager pager;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Each view is stored as given, with no null check; _localFieldCount goes unchanged to
   * ViewDataBinding, and the Impl subclass passes 0 for it.
   */
  protected UnitExamListeningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxDetail, RelativeLayout boxFinish, TextView count, View finish,
      ImageView image, TextView labelTitleFinish, RecyclerView list, ImageView menu, ViewPager pager,
      TextView question, ImageView sound, TextView title, LinearLayout titleBar) {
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
    this.sound = sound;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static UnitExamListeningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only the prospective parent, used for layout params unless attachToRoot is true, in
    // which case the inflated tree is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamListeningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id fixed here decides which XML is inflated for the
    // returned binding.
    return ViewDataBinding.<UnitExamListeningFragmentBinding>inflateInternal(inflater, R.layout.unit_exam_listening_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitExamListeningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload it calls passes a null root and false for
    // attachToRoot, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamListeningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnitExamListeningFragmentBinding>inflateInternal(inflater, R.layout.unit_exam_listening_fragment, null, false, component);
  }

  public static UnitExamListeningFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitExamListeningFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already built from this layout; the general ViewDataBinding result is cast to
    // this layout's binding type.
    return (UnitExamListeningFragmentBinding)ViewDataBinding.bind(component, view, R.layout.unit_exam_listening_fragment);
  }
}
