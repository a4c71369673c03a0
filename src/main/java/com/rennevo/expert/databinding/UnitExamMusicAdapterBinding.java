/*
 * Gives typed access to five views of the unit_exam_music_adapter layout: two text views, two
 * image views and a Lottie animation view. The inflate overloads without a component fetch
 * DataBindingUtil's default one and pass this layout's id to ViewDataBinding.inflateInternal. bind
 * wraps a view already inflated from the layout. Each field is set once in the protected
 * constructor, which the Impl subclass calls with the views it has looked up.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rennevo.expert.R;

@SuppressWarnings("unused")
public abstract class UnitExamMusicAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView sound;

  /**
   * A LottieAnimationView rather than a plain ImageView, so animation calls can be made on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView speak;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, in the
   * listed order.
   */
  protected UnitExamMusicAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, ImageView mic, TextView question, ImageView sound,
      LottieAnimationView speak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.mic = mic;
    this.question = question;
    this.sound = sound;
    this.speak = speak;
  }

  @NonNull
  public static UnitExamMusicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamMusicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitExamMusicAdapterBinding>inflateInternal(inflater, R.layout.unit_exam_music_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static UnitExamMusicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitExamMusicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot false, so the returned root view is unattached and
    // the caller must place it.
    return ViewDataBinding.<UnitExamMusicAdapterBinding>inflateInternal(inflater, R.layout.unit_exam_music_adapter, null, false, component);
  }

  public static UnitExamMusicAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitExamMusicAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast from the general
    // ViewDataBinding result.
    return (UnitExamMusicAdapterBinding)ViewDataBinding.bind(component, view, R.layout.unit_exam_music_adapter);
  }
}
