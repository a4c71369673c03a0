/*
 * Holds typed references to the views of the account profile screen, so callers reach them as
 * fields instead of looking each one up by id. The subclass maps the inflated view tree and passes
 * each view to the constructor, which stores it exactly once. Every field is final and marked
 * non-null.
 */
package com.rennevo.expert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.account_profile_fragment. email is set from the profile code check.
 */
public abstract class AccountProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView country;

  /**
   * A TextView, not an EditText like name, so callers can set its text but it offers no input.
   */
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
    // The base class receives the root and the observed-field count before any view field is
    // assigned.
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
}
