package com.miderio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the alert_dialog_fragment layout. Each final field holds the view with the matching
 * id and is fixed at construction.
 */
public abstract class AlertDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView okTextView;

  protected AlertDialogFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView messageTextView, TextView okTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.okTextView = okTextView;
  }
}
