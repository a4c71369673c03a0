/*
 * Abstract binding exposing a single FrameLayout as the public final field frame; the constructor
 * passes the root and observable-field count to ViewDataBinding and then stores frame once.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
