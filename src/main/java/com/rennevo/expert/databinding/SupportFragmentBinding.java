/*
 * Gives typed access to the views of the support_fragment layout, and supplies static factories
 * that inflate it or attach to an existing view. Each factory reaches ViewDataBinding with
 * R.layout.support_fragment, so a concrete subclass can map the fifteen views and pass them to the
 * protected constructor in order. The fields include two EditText inputs, ticketTitle and
 * ticketMessage. send is typed as a plain View, so TextView methods on it need a cast.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.R;

public abstract class SupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attach;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelSend;

  @NonNull
  public final ImageView menu;

  /**
   * progress and send are plain View fields; only View methods such as setVisibility or
   * setOnClickListener are available without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View send;

  @NonNull
  public final EditText ticketMessage;

  @NonNull
  public final EditText ticketTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout upload;

  /**
   * Assignment is positional: ticketMessage precedes ticketTitle and both are EditText, and four
   * parameters are ImageView, so a swapped pair at a call site compiles but wires the wrong views.
   */
  protected SupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attach, ImageView back, CardView card, ImageView image, TextView imageLabel,
      TextView labelMessage, TextView labelSend, ImageView menu, View progress, View send,
      EditText ticketMessage, EditText ticketTitle, TextView title, LinearLayout titleBar,
      LinearLayout upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.back = back;
    this.card = card;
    this.image = image;
    this.imageLabel = imageLabel;
    this.labelMessage = labelMessage;
    this.labelSend = labelSend;
    this.menu = menu;
    this.progress = progress;
    this.send = send;
    this.ticketMessage = ticketMessage;
    this.ticketTitle = ticketTitle;
    this.title = title;
    this.titleBar = titleBar;
    this.upload = upload;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SupportFragmentBinding bind(@NonNull View view) {
    // Wraps an existing support_fragment view using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the library builds, and the component is passed on
    // to that binding's constructor.
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.support_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.support_fragment, null, false, component);
  }

  @Deprecated
  public static SupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base helper.
    return (SupportFragmentBinding)bind(component, view, R.layout.support_fragment);
  }
}
