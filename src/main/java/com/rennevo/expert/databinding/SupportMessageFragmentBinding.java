package com.rennevo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;

/**
 * Holds the views of R.layout.support_message_fragment: the ticket list in refresh, the empty
 * sub-layout, and the send and faq buttons.
 */
public abstract class SupportMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout faq;

  @NonNull
  public final TextView faqLabel;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelSend;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout send;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes the views in this exact order. Several share a type, so reordering would
   * still compile and bind the wrong views.
   */
  protected SupportMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout boxDetail, View empty, LinearLayout faq,
      TextView faqLabel, TextView labelMessage, TextView labelSend, RecyclerView list,
      SwipeRefreshLayout refresh, LinearLayout send, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boxDetail = boxDetail;
    this.empty = empty;
    this.faq = faq;
    this.faqLabel = faqLabel;
    this.labelMessage = labelMessage;
    this.labelSend = labelSend;
    this.list = list;
    this.refresh = refresh;
    this.send = send;
    this.title = title;
  }

  public static SupportMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from support_message_fragment.
    return (SupportMessageFragmentBinding)bind(component, view, R.layout.support_message_fragment);
  }

  @Deprecated
  @NonNull
  public static SupportMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SupportMessageFragmentBinding)inflateInternal(inflater, R.layout.support_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SupportMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the root view.
    return (SupportMessageFragmentBinding)inflateInternal(inflater, R.layout.support_message_fragment, null, false, component);
  }
}
