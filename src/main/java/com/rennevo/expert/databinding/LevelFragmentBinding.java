/*
 * Holds typed references to the views of the level_fragment layout, and offers static methods that
 * inflate that layout or attach to a view tree already built from it. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the component-taking
 * overloads, which pass the layout id to ViewDataBinding. The concrete subclass builds instances
 * by passing the found views in the constructor's parameter order.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.rennevo.expert.config.library.level.LevelItemCount;
import com.ramotion.expandingcollection.ECPagerView;

public abstract class LevelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  /**
   * Typed as the app's own LevelItemCount, so the view at this id in the layout must be that class
   * or a subclass, or the subclass's cast fails.
   */
  @NonNull
  public final LevelItemCount count;

  @NonNull
  public final View empty;

  @NonNull
  public final ImageView help;

  /**
   * Typed as an ECPagerView from the expanding-collection library rather than a RecyclerView, so
   * callers use that pager's API for the list.
   */
  @NonNull
  public final ECPagerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Fields are final and set once here; back, background and help share the ImageView type, so
   * their argument order matters without the compiler checking it.
   */
  protected LevelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView background, LevelItemCount count, View empty, ImageView help,
      ECPagerView list, TextView title, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.background = background;
    this.count = count;
    this.empty = empty;
    this.help = help;
    this.list = list;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.level_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.level_fragment, null, false, component);
  }

  public static LevelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a level_fragment layout and casts the base result to this type.
    return (LevelFragmentBinding)bind(component, view, R.layout.level_fragment);
  }
}
