/*
 * Holds typed references to the views of the support_chat_activity layout, and creates them from a
 * LayoutInflater or from a view that is already inflated. Every inflate and bind overload ends in
 * a ViewDataBinding helper called with R.layout.support_chat_activity. A concrete subclass then
 * maps each view and hands it to the protected constructor, which stores it in a public final
 * field. Callers reach views directly, such as binding.send or binding.list, without findViewById.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), which stays
 * null unless the app sets one.
 */
package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SupportChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final RelativeLayout boxImageUpload;

  @NonNull
  public final ImageView closeMessageDialog;

  @NonNull
  public final RoundedImageView imageMessageDialog;

  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText message;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on progress
   * without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final SpinKitView progressMessageDialog;

  @NonNull
  public final ProgressBar progressSend;

  @NonNull
  public final ImageView send;

  @NonNull
  public final Button sendMessageDialog;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Views are assigned by position, and four parameters share the type ImageView, so a call that
   * swaps two of them still compiles but wires the wrong view into a field; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected SupportChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout boxDetail, RelativeLayout boxImageUpload, ImageView closeMessageDialog,
      RoundedImageView imageMessageDialog, ImageView imageUpload, RecyclerView list, EditText message,
      View progress, SpinKitView progressMessageDialog, ProgressBar progressSend, ImageView send,
      Button sendMessageDialog, SwipeRefreshLayout swipeRefresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.boxImageUpload = boxImageUpload;
    this.closeMessageDialog = closeMessageDialog;
    this.imageMessageDialog = imageMessageDialog;
    this.imageUpload = imageUpload;
    this.list = list;
    this.message = message;
    this.progress = progress;
    this.progressMessageDialog = progressMessageDialog;
    this.progressSend = progressSend;
    this.send = send;
    this.sendMessageDialog = sendMessageDialog;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @NonNull
  public static SupportChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SupportChatActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from support_chat_activity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the inflated views, and
    // the component is handed on to that binding's constructor.
    return ViewDataBinding.<SupportChatActivityBinding>inflateInternal(inflater, R.layout.support_chat_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportChatActivityBinding>inflateInternal(inflater, R.layout.support_chat_activity, null, false, component);
  }

  @Deprecated
  public static SupportChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a plain ViewDataBinding.
    return (SupportChatActivityBinding)bind(component, view, R.layout.support_chat_activity);
  }
}
