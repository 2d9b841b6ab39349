package com.miderio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_no_data layout. It holds no views: nothing reads them through the binding.
 */
public abstract class ItemNoDataBinding extends ViewDataBinding {
  protected ItemNoDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
