package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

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

  public static NoteDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of note_detail_fragment.
    return (NoteDetailFragmentBinding)bind(component, view, R.layout.note_detail_fragment);
  }

  @Deprecated
  @NonNull
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoteDetailFragmentBinding)inflateInternal(inflater, R.layout.note_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoteDetailFragmentBinding)inflateInternal(inflater, R.layout.note_detail_fragment, null, false, component);
  }
}
