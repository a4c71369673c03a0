/*
 * Exposes typed references to the views of the setting_fragment layout: a title bar with back and
 * menu images, a message label, two voice radio buttons, four SwitchMaterial toggles each with a
 * box and label, and storage and language rows. Callers get an instance through the static inflate
 * or bind methods. These pass R.layout.setting_fragment to inflateInternal or to ViewDataBinding's
 * bind and cast the result to this type. A concrete subclass supplies the views to the protected
 * constructor. All fields are final and set once there, so a binding keeps the same views for its
 * whole life.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  /**
   * autoVoice, notification, sound and vibrate are the SwitchMaterial fields; each one pairs with
   * a LinearLayout box field and a TextView label field that share its prefix, one group per
   * setting row.
   */
  @NonNull
  public final SwitchMaterial autoVoice;

  @NonNull
  public final LinearLayout autoVoiceBox;

  @NonNull
  public final TextView autoVoiceLabel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final LinearLayout languageBox;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final SwitchMaterial notification;

  @NonNull
  public final LinearLayout notificationBox;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final SwitchMaterial sound;

  @NonNull
  public final LinearLayout soundBox;

  @NonNull
  public final TextView soundLabel;

  @NonNull
  public final LinearLayout storageBox;

  @NonNull
  public final TextView storageLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final SwitchMaterial vibrate;

  @NonNull
  public final LinearLayout vibrateBox;

  @NonNull
  public final TextView vibrateLabel;

  /**
   * voiceAmerican and voiceBritish are the two RadioButton fields, grouped with voiceBox and
   * voiceLabel.
   */
  @NonNull
  public final RadioButton voiceAmerican;

  @NonNull
  public final LinearLayout voiceBox;

  @NonNull
  public final RadioButton voiceBritish;

  @NonNull
  public final TextView voiceLabel;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass views in
   * exactly this order. Several neighbours share a type, such as the LinearLayout boxes and
   * TextView labels, so a swap would still compile but bind the wrong view.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial autoVoice, LinearLayout autoVoiceBox, TextView autoVoiceLabel, ImageView back,
      TextView labelMessage, LinearLayout languageBox, TextView languageLabel, ImageView menu,
      SwitchMaterial notification, LinearLayout notificationBox, TextView notificationLabel,
      SwitchMaterial sound, LinearLayout soundBox, TextView soundLabel, LinearLayout storageBox,
      TextView storageLabel, TextView title, LinearLayout titleBar, SwitchMaterial vibrate,
      LinearLayout vibrateBox, TextView vibrateLabel, RadioButton voiceAmerican,
      LinearLayout voiceBox, RadioButton voiceBritish, TextView voiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoVoice = autoVoice;
    this.autoVoiceBox = autoVoiceBox;
    this.autoVoiceLabel = autoVoiceLabel;
    this.back = back;
    this.labelMessage = labelMessage;
    this.languageBox = languageBox;
    this.languageLabel = languageLabel;
    this.menu = menu;
    this.notification = notification;
    this.notificationBox = notificationBox;
    this.notificationLabel = notificationLabel;
    this.sound = sound;
    this.soundBox = soundBox;
    this.soundLabel = soundLabel;
    this.storageBox = storageBox;
    this.storageLabel = storageLabel;
    this.title = title;
    this.titleBar = titleBar;
    this.vibrate = vibrate;
    this.vibrateBox = vibrateBox;
    this.vibrateLabel = vibrateLabel;
    this.voiceAmerican = voiceAmerican;
    this.voiceBox = voiceBox;
    this.voiceBritish = voiceBritish;
    this.voiceLabel = voiceLabel;
  }

  /**
   * Delegates with the default DataBindingComponent held by DataBindingUtil, which is null unless
   * the app has set one.
   */
  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root is accepted.
   */
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a setting_fragment inflation; the cast relies on the layout id
    // selecting a subclass of this type.
    return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
  }

  @Deprecated
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched to inflateInternal along with the layout
    // id.
    return (SettingFragmentBinding)inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what gives the single-argument inflate its detached result.
    return (SettingFragmentBinding)inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }
}
