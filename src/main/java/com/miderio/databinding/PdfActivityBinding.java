package com.miderio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the pdf_activity layout. It holds no views: nothing reads them through the binding.
 */
public abstract class PdfActivityBinding extends ViewDataBinding {
  protected PdfActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
