/*
 * Declares the log-in screen binding's six public view fields, which a subclass fills once through
 * the protected constructor.
 */
package com.miderio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the log_in_fragment layout. Each final field holds the view with the matching id and
 * is fixed at construction.
 */
public abstract class LogInFragmentBinding extends ViewDataBinding {
  /**
   * Both edit texts hold user input as typed; nothing in the binding reads or checks them.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final LinearLayout logInFacebookLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView signUpTextView;

  /**
   * Parameters run in field-name order, not layout order. A subclass must pass each view in its
   * position here, for example the forgot-password text view second even though its slot is 5.
   */
  protected LogInFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText emailEditText, TextView forgotPasswordTextView,
      Button logInButton, LinearLayout logInFacebookLayout, EditText passwordEditText,
      TextView signUpTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.logInButton = logInButton;
    this.logInFacebookLayout = logInFacebookLayout;
    this.passwordEditText = passwordEditText;
    this.signUpTextView = signUpTextView;
  }
}
