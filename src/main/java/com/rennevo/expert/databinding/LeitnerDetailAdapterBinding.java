/*
 * Abstract ViewDataBinding base that exposes no child views; its one constructor hands the binding
 * component, root view and observable-field count straight to the superclass.
 */
package com.rennevo.expert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.leitner_detail_adapter. LeitnerDetailAdapter inflates the layout itself and finds
 * its views by id, so only the root is held.
 */
public abstract class LeitnerDetailAdapterBinding extends ViewDataBinding {
  protected LeitnerDetailAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
