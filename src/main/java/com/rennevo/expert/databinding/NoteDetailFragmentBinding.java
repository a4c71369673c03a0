/*
 * Exposes the eight views of the note editor as public final fields, so callers reach them without
 * searching the view tree. The subclass finds the views, and this constructor stores each one
 * once.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.note_detail_fragment, the note editor.
 */
public abstract class NoteDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final View delete;

  @NonNull
  public final EditText descriptionNote;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelSave;

  @NonNull
  public final View save;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText titleNote;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected NoteDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, View delete, EditText descriptionNote, TextView labelMessage, TextView labelSave,
      View save, TextView title, EditText titleNote) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0, because this layout watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.descriptionNote = descriptionNote;
    this.labelMessage = labelMessage;
    this.labelSave = labelSave;
    this.save = save;
    this.title = title;
    this.titleNote = titleNote;
  }
}
