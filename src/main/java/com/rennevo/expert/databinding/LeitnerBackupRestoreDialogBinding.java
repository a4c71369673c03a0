/*
 * Declares typed, non-null references to the eight views of the leitner_backup_restore_dialog
 * layout and the static factories that return a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.leitner_backup_restore_dialog. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. bind does the same
 * for a view that is already inflated. The protected constructor stores each view once, in the
 * field of the same name.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

@SuppressWarnings("unchecked")
public abstract class LeitnerBackupRestoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonBoxDownloadDialog;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView closeIcon;

  /**
   * An ImageView separate from logo and closeIcon, so three image views in this layout are
   * reachable by name.
   */
  @NonNull
  public final ImageView complete;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  /**
   * A ProgressBar widget here, unlike the plain View or RelativeLayout that other layouts in this
   * package use for their progress fields.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button start;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected LeitnerBackupRestoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonBoxDownloadDialog, Button close, ImageView closeIcon,
      ImageView complete, ImageView logo, TextView message, ProgressBar progress, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBoxDownloadDialog = buttonBoxDownloadDialog;
    this.close = close;
    this.closeIcon = closeIcon;
    this.complete = complete;
    this.logo = logo;
    this.message = message;
    this.progress = progress;
    this.start = start;
  }

  @NonNull
  public static LeitnerBackupRestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeitnerBackupRestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.leitner_backup_restore_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LeitnerBackupRestoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeitnerBackupRestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attach returns a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.leitner_backup_restore_dialog, null, false, bindingComponent);
  }

  public static LeitnerBackupRestoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeitnerBackupRestoreDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind returns a ViewDataBinding, and the cast holds only if
    // R.layout.leitner_backup_restore_dialog maps to this binding type.
    return (LeitnerBackupRestoreDialogBinding)bind(bindingComponent, view, R.layout.leitner_backup_restore_dialog);
  }
}
