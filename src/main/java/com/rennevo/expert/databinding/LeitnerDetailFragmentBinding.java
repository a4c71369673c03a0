package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;

/**
 * Views of R.layout.leitner_detail_fragment: the word cards in pager and their dots in list.
 */
public abstract class LeitnerDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected LeitnerDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, TextView count, RecyclerView list, ViewPager pager, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.count = count;
    this.list = list;
    this.pager = pager;
    this.title = title;
  }

  public static LeitnerDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeitnerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeitnerDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of leitner_detail_fragment.
    return (LeitnerDetailFragmentBinding)bind(component, view, R.layout.leitner_detail_fragment);
  }

  @Deprecated
  @NonNull
  public static LeitnerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LeitnerDetailFragmentBinding)inflateInternal(inflater, R.layout.leitner_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LeitnerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeitnerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LeitnerDetailFragmentBinding)inflateInternal(inflater, R.layout.leitner_detail_fragment, null, false, component);
  }
}
