package com.miderio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash_screen_activity layout. Each final field holds the view with the matching
 * id and is fixed at construction.
 */
public abstract class SplashScreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingTextView;

  protected SplashScreenActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView loadingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTextView = loadingTextView;
  }
}
