/*
 * Gives typed access to eight views of the unit_exam_picture1_adapter layout: four
 * RoundedImageView options, each followed by a zoom ImageView. The inflate overloads fill in
 * DataBindingUtil's default component when none is passed and call ViewDataBinding.inflateInternal
 * with this layout's id. bind wraps a view already built from the layout. A subclass passes the
 * views in through the protected constructor.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unused")
public abstract class UnitExamPicture1AdapterBinding extends ViewDataBinding {
  /**
   * Numbered 1 to 4; in both the fields and the constructor, each option comes right before its
   * zoom view.
   */
  @NonNull
  public final RoundedImageView option1;

  @NonNull
  public final ImageView option1Zoom;

  @NonNull
  public final RoundedImageView option2;

  @NonNull
  public final ImageView option2Zoom;

  @NonNull
  public final RoundedImageView option3;

  @NonNull
  public final ImageView option3Zoom;

  @NonNull
  public final RoundedImageView option4;

  @NonNull
  public final ImageView option4Zoom;

  /**
   * Parameters alternate option view and zoom view for options 1 through 4; all are stored
   * unchanged.
   */
  protected UnitExamPicture1AdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView option1, ImageView option1Zoom,
      RoundedImageView option2, ImageView option2Zoom, RoundedImageView option3,
      ImageView option3Zoom, RoundedImageView option4, ImageView option4Zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1 = option1;
    this.option1Zoom = option1Zoom;
    this.option2 = option2;
    this.option2Zoom = option2Zoom;
    this.option3 = option3;
    this.option3Zoom = option3Zoom;
    this.option4 = option4;
    this.option4Zoom = option4Zoom;
  }

  @NonNull
  public static UnitExamPicture1AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamPicture1AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the result is the binding of the newly inflated layout.
    return ViewDataBinding.<UnitExamPicture1AdapterBinding>inflateInternal(inflater, R.layout.unit_exam_picture1_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static UnitExamPicture1AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamPicture1AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent (null root, attachToRoot false), so the caller must attach the
    // root view itself.
    return ViewDataBinding.<UnitExamPicture1AdapterBinding>inflateInternal(inflater, R.layout.unit_exam_picture1_adapter, null, false, component);
  }

  public static UnitExamPicture1AdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitExamPicture1AdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result to this type for a view of this layout.
    return (UnitExamPicture1AdapterBinding)ViewDataBinding.bind(component, view, R.layout.unit_exam_picture1_adapter);
  }
}
