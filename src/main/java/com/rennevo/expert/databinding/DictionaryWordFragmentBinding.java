/*
 * Holds the six typed views of the dictionary word fragment layout and the static inflate and bind
 * methods that create the binding. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.dictionary_word_fragment, and binding an existing view goes through the library's bind
 * lookup. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;

public abstract class DictionaryWordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  /**
   * Although named swipeRefresh, this is a CardView, filled from slot 0, the layout's root.
   */
  @NonNull
  public final CardView swipeRefresh;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * card and swipeRefresh are both CardView, so their order must match the implementation's slots
   * 5 and 0.
   */
  protected DictionaryWordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView close, View empty, RecyclerView list, CardView swipeRefresh,
      LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.close = close;
    this.empty = empty;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DictionaryWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through to inflateInternal together with this layout id.
   */
  @NonNull
  @Deprecated
  public static DictionaryWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DictionaryWordFragmentBinding>inflateInternal(inflater, R.layout.dictionary_word_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryWordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so attachToRoot is fixed at false.
   */
  @NonNull
  @Deprecated
  public static DictionaryWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DictionaryWordFragmentBinding>inflateInternal(inflater, R.layout.dictionary_word_fragment, null, false, component);
  }

  /**
   * Default-component shortcut for binding an already inflated view.
   */
  public static DictionaryWordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind lookup for dictionary_word_fragment.
   */
  @Deprecated
  public static DictionaryWordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DictionaryWordFragmentBinding)bind(component, view, R.layout.dictionary_word_fragment);
  }
}
