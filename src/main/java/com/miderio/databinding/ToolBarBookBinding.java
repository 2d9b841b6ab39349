/*
 * Gives typed access to the book tool bar's back, bag and share image views and its title text.
 * The binding is created either by inflating the tool_bar_book layout or by attaching to a view
 * already inflated from it. Each static overload fills in the default binding component when none
 * is given. It then hands off to DataBindingUtil or ViewDataBinding.bind with the same layout id,
 * so every path produces a binding for this one layout.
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

public abstract class ToolBarBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView bagImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses supply views they have already located, and storing them in final fields fixes them
   * for the life of the binding.
   */
  protected ToolBarBookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, ImageView bagImageView, ImageView shareImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.bagImageView = bagImageView;
    this.shareImageView = shareImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ToolBarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ToolBarBookBinding>inflate(inflater, R.layout.tool_bar_book, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ToolBarBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ToolBarBookBinding>inflate(inflater, R.layout.tool_bar_book, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from tool_bar_book instead of inflating again, using the
   * default component.
   */
  public static ToolBarBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolBarBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The base bind takes this layout id and returns a ViewDataBinding, hence the cast.
    return (ToolBarBookBinding)bind(bindingComponent, view, R.layout.tool_bar_book);
  }
}
