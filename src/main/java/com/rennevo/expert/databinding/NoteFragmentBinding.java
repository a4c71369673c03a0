/*
 * Exposes eleven views of the note list screen as public final fields, filled once by the subclass
 * constructor. The layout carries two parallel sets, plain and Main: add and addMain, boxDetail
 * and boxDetailMain, labelMessage and labelMessageMain, list and listMain. emptyMain has no plain
 * twin.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
    // Each pair shares a type, so the subclass must pass arguments in exactly this order. A swap,
    // such as list with listMain, still compiles and binds the wrong RecyclerView.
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
}
