/*
 * Declares the profile dialog binding's six public view fields, which a subclass fills once
 * through the protected constructor and which cannot change afterwards.
 */
package com.miderio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the profile_dialog_fragment layout. Each final field holds the view with the matching
 * id and is fixed at construction.
 */
public abstract class ProfileDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  /**
   * Credit, email, point and profile are all plain TextViews; the binding sets no text on them.
   */
  @NonNull
  public final TextView creditTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final Button topUpButton;

  /**
   * Parameters follow field-name order. A subclass must pass the views in this order whatever
   * their position in the layout, for example the close image first and the top-up button last.
   */
  protected ProfileDialogFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImageView, TextView creditTextView,
      TextView emailTextView, TextView pointTextView, TextView profileTextView,
      Button topUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.creditTextView = creditTextView;
    this.emailTextView = emailTextView;
    this.pointTextView = pointTextView;
    this.profileTextView = profileTextView;
    this.topUpButton = topUpButton;
  }
}
