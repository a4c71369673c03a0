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

import com.rennevo.expert.R;

/**
 * Views of R.layout.note_fragment. Only the Main box is shown; emptyMain is the included empty state.
 */
public abstract class NoteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  @NonNull
  public final View addMain;

  @NonNull
  public final View back;

  @NonNull
  public final View boxDetail;

  @NonNull
  public final View boxDetailMain;

  @NonNull
  public final View emptyMain;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelMessageMain;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected NoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, View addMain, View back, View boxDetail, View boxDetailMain, View emptyMain,
      TextView labelMessage, TextView labelMessageMain, RecyclerView list, RecyclerView listMain,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addMain = addMain;
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxDetailMain = boxDetailMain;
    this.emptyMain = emptyMain;
    this.labelMessage = labelMessage;
    this.labelMessageMain = labelMessageMain;
    this.list = list;
    this.listMain = listMain;
    this.title = title;
  }

  public static NoteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of note_fragment.
    return (NoteFragmentBinding)bind(component, view, R.layout.note_fragment);
  }

  @Deprecated
  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoteFragmentBinding)inflateInternal(inflater, R.layout.note_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoteFragmentBinding)inflateInternal(inflater, R.layout.note_fragment, null, false, component);
  }
}
