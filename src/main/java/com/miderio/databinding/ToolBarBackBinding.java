package com.miderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tool_bar_back layout. Each final field holds the view with the matching id and is
 * fixed at construction.
 */
public abstract class ToolBarBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView titleTextView;

  protected ToolBarBackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
  }
}
