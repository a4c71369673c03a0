/*
 * Declares the typed view handles for the dictionary activity layout and the static entry points
 * that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dictionary_activity, and each bind overload ends in the library's bind lookup on an
 * existing view. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass pulls the views from its mapped array and hands them to the protected
 * constructor, which stores them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;

public abstract class DictionaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxCategory;

  @NonNull
  public final CardView boxSearch;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as a plain View, so callers get only View methods here; the same holds for dialogRemove,
   * empty and progress.
   */
  @NonNull
  public final View dialogDownload;

  @NonNull
  public final View dialogRemove;

  @NonNull
  public final ImageView download;

  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout language;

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
  public final View progress;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchWord;

  /**
   * Despite its name this is a RelativeLayout, and the implementation passes the layout's root
   * view, slot 0, here.
   */
  @NonNull
  public final RelativeLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView voice;

  /**
   * Arguments must come in exactly this order to match the casts in the implementation; swapping
   * two of the same type, such as back and delete, would still compile but wire the wrong views.
   */
  protected DictionaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxCategory, CardView boxSearch, ImageView delete,
      View dialogDownload, View dialogRemove, ImageView download, View empty, LinearLayout language,
      LinearLayout languageEn, TextView languageEnLabel, TextView languageEnLabelMean,
      TextView languageLabel, TextView languageLabelMean, RecyclerView list, View progress,
      EditText search, ImageView searchWord, RelativeLayout swipeRefresh, TextView title,
      LinearLayout titleBar, ImageView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxCategory = boxCategory;
    this.boxSearch = boxSearch;
    this.delete = delete;
    this.dialogDownload = dialogDownload;
    this.dialogRemove = dialogRemove;
    this.download = download;
    this.empty = empty;
    this.language = language;
    this.languageEn = languageEn;
    this.languageEnLabel = languageEnLabel;
    this.languageEnLabelMean = languageEnLabelMean;
    this.languageLabel = languageLabel;
    this.languageLabelMean = languageLabelMean;
    this.list = list;
    this.progress = progress;
    this.search = search;
    this.searchWord = searchWord;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleBar = titleBar;
    this.voice = voice;
  }

  /**
   * Uses the default component and returns the new binding; its root is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DictionaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object straight through to inflateInternal along with the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static DictionaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DictionaryActivityBinding>inflateInternal(inflater, R.layout.dictionary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static DictionaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DictionaryActivityBinding>inflateInternal(inflater, R.layout.dictionary_activity, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from dictionary_activity, using the default
   * component.
   */
  public static DictionaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class registered for this layout id.
    return (DictionaryActivityBinding)bind(component, view, R.layout.dictionary_activity);
  }
}
