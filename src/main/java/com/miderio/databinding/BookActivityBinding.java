package com.miderio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the book_activity layout. It holds no views: nothing reads them through the binding.
 */
public abstract class BookActivityBinding extends ViewDataBinding {
  protected BookActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
