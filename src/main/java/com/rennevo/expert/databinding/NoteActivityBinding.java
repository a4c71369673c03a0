package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.note_activity. The root is frame, the container of the note pages.
 */
public abstract class NoteActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected NoteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  public static NoteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of note_activity.
    return (NoteActivityBinding)bind(component, view, R.layout.note_activity);
  }

  @Deprecated
  @NonNull
  public static NoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoteActivityBinding)inflateInternal(inflater, R.layout.note_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoteActivityBinding)inflateInternal(inflater, R.layout.note_activity, null, false, component);
  }
}
