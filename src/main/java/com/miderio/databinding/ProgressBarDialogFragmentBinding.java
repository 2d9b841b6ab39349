package com.miderio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the progress_bar_dialog_fragment layout. Each final field holds the view with the
 * matching id and is fixed at construction.
 */
public abstract class ProgressBarDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  protected ProgressBarDialogFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
  }
}
