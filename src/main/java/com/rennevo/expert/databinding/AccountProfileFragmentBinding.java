package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

/**
 * Views of R.layout.account_profile_fragment. email is set from the profile code check.
 */
public abstract class AccountProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView email;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  @NonNull
  public final Spinner year;

  /**
   * The Impl passes the views in this alphabetical order.
   */
  protected AccountProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView country, TextView email, RadioButton female,
      ImageView image, RadioButton male, EditText name, Button save, TextView title, Spinner year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.country = country;
    this.email = email;
    this.female = female;
    this.image = image;
    this.male = male;
    this.name = name;
    this.save = save;
    this.title = title;
    this.year = year;
  }

  public static AccountProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of account_profile_fragment.
    return (AccountProfileFragmentBinding)bind(component, view, R.layout.account_profile_fragment);
  }

  @Deprecated
  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountProfileFragmentBinding)inflateInternal(inflater, R.layout.account_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountProfileFragmentBinding)inflateInternal(inflater, R.layout.account_profile_fragment, null, false, component);
  }
}
