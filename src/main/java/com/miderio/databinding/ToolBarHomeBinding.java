/*
 * Gives typed access to the home tool bar's bag, info, log-out and profile image views and its
 * title text. The binding is created either by inflating the tool_bar_home layout or by attaching
 * to a view already inflated from it. Each static overload supplies the default binding component
 * when none is passed. It then defers to DataBindingUtil or ViewDataBinding.bind with the same
 * layout id, so every route ends in a binding for this one layout.
 */
package com.miderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miderio.R;

public abstract class ToolBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bagImageView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ImageView logOutImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses hand in views they have already located, and the final fields keep those five views
   * fixed for the life of the binding.
   */
  protected ToolBarHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView bagImageView, ImageView infoImageView, ImageView logOutImageView,
      ImageView profileImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagImageView = bagImageView;
    this.infoImageView = infoImageView;
    this.logOutImageView = logOutImageView;
    this.profileImageView = profileImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ToolBarHomeBinding>inflate(inflater, R.layout.tool_bar_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root view in a hierarchy.
   */
  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ToolBarHomeBinding>inflate(inflater, R.layout.tool_bar_home, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from tool_bar_home instead of inflating it again, using
   * the default component.
   */
  public static ToolBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolBarHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The base bind is keyed by this layout id and returns a ViewDataBinding, which is why the
    // cast is needed.
    return (ToolBarHomeBinding)bind(bindingComponent, view, R.layout.tool_bar_home);
  }
}
