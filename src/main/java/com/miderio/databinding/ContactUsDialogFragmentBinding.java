/*
 * Declares the contact dialog's binding type, with final references to its close image and three
 * LinearLayout entries. A subclass constructor passes each one in after ViewDataBinding has been
 * set up.
 */
package com.miderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the contact_us_dialog_fragment layout. Each final field holds the view with the
 * matching id and is fixed at construction.
 */
public abstract class ContactUsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout telephoneLayout;

  /**
   * The three LinearLayout parameters share a type, so a caller that swapped them would still
   * compile and silently bind the wrong entry to each field.
   */
  protected ContactUsDialogFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImageView, LinearLayout facebookLayout,
      LinearLayout lineLayout, LinearLayout telephoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.facebookLayout = facebookLayout;
    this.lineLayout = lineLayout;
    this.telephoneLayout = telephoneLayout;
  }
}
