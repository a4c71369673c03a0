/*
 * Exposes thirteen views of the unit_exam_music_fragment layout as final typed fields and provides
 * static ways to get a binding for it. Its views match those of the listening fragment binding,
 * minus the sound image. The inflate overloads that omit a component use DataBindingUtil's default
 * one and end in ViewDataBinding.inflateInternal with this layout's id. bind attaches to an
 * existing view tree of the layout.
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
public abstract class UnitExamMusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxFinish;

  @NonNull
  public final TextView count;

  /**
   * Declared as plain View, not a narrower widget type, so callers cast it for widget-specific
   * calls.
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
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Each argument is stored unchanged; this parameter order is the order the subclass must supply
   * views in.
   */
  protected UnitExamMusicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxDetail, RelativeLayout boxFinish, TextView count, View finish,
      ImageView image, TextView labelTitleFinish, RecyclerView list, ImageView menu, ViewPager pager,
      TextView question, TextView title, LinearLayout titleBar) {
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

  @NonNull
  public static UnitExamMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: supplies the default component and keeps root and attachToRoot as the
    // caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout using root's layout params and returns its binding; component may be
    // null.
    return ViewDataBinding.<UnitExamMusicFragmentBinding>inflateInternal(inflater, R.layout.unit_exam_music_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitExamMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload it calls passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnitExamMusicFragmentBinding>inflateInternal(inflater, R.layout.unit_exam_music_fragment, null, false, component);
  }

  public static UnitExamMusicFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitExamMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this layout's binding type.
    return (UnitExamMusicFragmentBinding)ViewDataBinding.bind(component, view, R.layout.unit_exam_music_fragment);
  }
}
