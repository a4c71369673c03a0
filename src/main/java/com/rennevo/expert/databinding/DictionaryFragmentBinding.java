/*
 * Declares the typed view handles for the dictionary fragment layout and the static methods that
 * create them. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dictionary_fragment, and the bind overloads look up the binding for an already inflated
 * view. Overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * implementation casts mapped slots and passes them to the protected constructor in parameter
 * order.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;

public abstract class DictionaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxDetail;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final ImageView languageChange;

  @NonNull
  public final LinearLayout languageEn;

  @NonNull
  public final TextView languageEnLabel;

  @NonNull
  public final TextView languageEnLabelMean;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final TextView languageLabelMean;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchWord;

  /**
   * A RelativeLayout that the implementation fills from slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout swipeRefresh;

  @NonNull
  public final ImageView voice;

  /**
   * Order matters because several parameters share a type, such as the four TextViews, so a
   * reordered argument list still compiles but binds the wrong views.
   */
  protected DictionaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxDetail, View empty, LinearLayout language, ImageView languageChange,
      LinearLayout languageEn, TextView languageEnLabel, TextView languageEnLabelMean,
      TextView languageLabel, TextView languageLabelMean, RecyclerView list, EditText search,
      ImageView searchWord, RelativeLayout swipeRefresh, ImageView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDetail = boxDetail;
    this.empty = empty;
    this.language = language;
    this.languageChange = languageChange;
    this.languageEn = languageEn;
    this.languageEnLabel = languageEnLabel;
    this.languageEnLabelMean = languageEnLabelMean;
    this.languageLabel = languageLabel;
    this.languageLabelMean = languageLabelMean;
    this.list = list;
    this.search = search;
    this.searchWord = searchWord;
    this.swipeRefresh = swipeRefresh;
    this.voice = voice;
  }

  /**
   * Uses the default component; the root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DictionaryFragmentBinding>inflateInternal(inflater, R.layout.dictionary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and inflated without parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DictionaryFragmentBinding>inflateInternal(inflater, R.layout.dictionary_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from dictionary_fragment, with the default component.
   */
  public static DictionaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing the binding class registered for this layout id.
    return (DictionaryFragmentBinding)bind(component, view, R.layout.dictionary_fragment);
  }
}
