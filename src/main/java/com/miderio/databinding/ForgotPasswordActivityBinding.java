package com.miderio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the forgot_password_activity layout. Each final field holds the view with the
 * matching id and is fixed at construction. An included layout is held by its own binding.
 */
public abstract class ForgotPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button submitButton;

  @Nullable
  public final ToolBarBackBinding toolBar;

  protected ForgotPasswordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText emailEditText, Button submitButton,
      ToolBarBackBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.submitButton = submitButton;
    this.toolBar = toolBar;
  }
}
