/*
 * Declares the abstract holder for the speaking voice screen's seven views as public final fields.
 * Each is set once in the protected constructor from arguments a subclass passes in order. The
 * fields are typed handles only; nothing here binds data.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of R.layout.unit_exam_speaking_voice_fragment: the answer to say, what the user
 * said, and the sound, mic and speak animation.
 */
public abstract class UnitExamSpeakingVoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerUser;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView sound;

  /**
   * The only view typed as LottieAnimationView, so animation calls on it need no cast.
   */
  @NonNull
  public final LottieAnimationView speak;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected UnitExamSpeakingVoiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answer, TextView answerUser, TextView close, TextView message,
      ImageView mic, ImageView sound, LottieAnimationView speak) {
    // The Impl passes 0 as the local field count since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answerUser = answerUser;
    this.close = close;
    this.message = message;
    this.mic = mic;
    this.sound = sound;
    this.speak = speak;
  }
}
