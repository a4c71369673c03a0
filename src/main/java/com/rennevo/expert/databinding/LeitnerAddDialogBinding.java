/*
 * Declares typed, non-null references to the nine views of the leitner_add_dialog layout and the
 * static ways to obtain a binding. The two inflate forms without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those pass
 * R.layout.leitner_add_dialog to ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated. The protected constructor assigns every field once from the views a subclass
 * supplies.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

@SuppressWarnings("unchecked")
public abstract class LeitnerAddDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxDialog;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView closeIcon;

  /**
   * An EditText, so its current text is read from this reference.
   */
  @NonNull
  public final EditText mean;

  @NonNull
  public final TextView meanLabel;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button save;

  /**
   * An EditText paired with wordLabel, just as mean is paired with meanLabel.
   */
  @NonNull
  public final EditText word;

  @NonNull
  public final TextView wordLabel;

  /**
   * _localFieldCount goes to the superclass as the count of observable fields to track, and each
   * view argument is stored in the field of the same name.
   */
  protected LeitnerAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxDialog, Button close, ImageView closeIcon, EditText mean, TextView meanLabel,
      TextView message, Button save, EditText word, TextView wordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDialog = boxDialog;
    this.close = close;
    this.closeIcon = closeIcon;
    this.mean = mean;
    this.meanLabel = meanLabel;
    this.message = message;
    this.save = save;
    this.word = word;
    this.wordLabel = wordLabel;
  }

  @NonNull
  public static LeitnerAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeitnerAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.leitner_add_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LeitnerAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeitnerAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attach yields a detached tree, so the caller must add it to a window
    // or parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.leitner_add_dialog, null, false, bindingComponent);
  }

  public static LeitnerAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeitnerAddDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.leitner_add_dialog mapping to this binding type.
    return (LeitnerAddDialogBinding)bind(bindingComponent, view, R.layout.leitner_add_dialog);
  }
}
