/*
 * Gives typed, final handles to the views of a rating dialog so code can reach them without
 * looking them up by id. A subclass finds the views and calls the one constructor, which passes
 * the binding component, root and observed-field count to ViewDataBinding and then stores each
 * view; none of the fields change afterwards.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.ratting_dialog: five stars, the comment box with its error line,
 * and the send, close and hide actions.
 */
public abstract class RattingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxComment;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hide;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button send;

  /**
   * star1 to star5 share one type, so two swapped constructor arguments would still compile and
   * leave the stars bound out of order.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView title;

  /**
   * RattingDialogBindingImpl passes the views in this exact order.
   */
  protected RattingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxComment, Button close, ImageView closeIcon, EditText comment, TextView error,
      TextView hide, ProgressBar progress, Button send, ImageView star1, ImageView star2,
      ImageView star3, ImageView star4, ImageView star5, TextView title) {
    // The parent is set up before any field is stored; the stores below only copy references and
    // touch no view.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxComment = boxComment;
    this.close = close;
    this.closeIcon = closeIcon;
    this.comment = comment;
    this.error = error;
    this.hide = hide;
    this.progress = progress;
    this.send = send;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.title = title;
  }
}
