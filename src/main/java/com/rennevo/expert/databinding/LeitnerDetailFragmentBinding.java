/*
 * Abstract binding that exposes five views of one layout as public final fields: the back control,
 * the count and title labels, a ViewPager and a RecyclerView. The subclass constructor fills them
 * once, after ViewDataBinding has taken the root.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
    // The superclass call must come first; each final field is then assigned once and stays fixed
    // for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.count = count;
    this.list = list;
    this.pager = pager;
    this.title = title;
  }
}
