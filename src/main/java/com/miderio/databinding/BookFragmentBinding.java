/*
 * Declares the book screen's binding type. It holds final references to the screen's text, rating,
 * progress and image views, a nested binding for the included toolbar, and four video layouts. A
 * subclass constructor locates each view and passes it in. ViewDataBinding is set up first with
 * the component, root and observed-field count, then each reference is stored and never
 * reassigned.
 */
package com.miderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miderio.view.BookImageView;
import com.miderio.view.ExclusiveVideoLayout;

/**
 * Binding for the book_fragment layout. Each final field holds the view with the matching id and is
 * fixed at construction. An included layout is held by its own binding.
 */
public abstract class BookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookNameTextView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final BookImageView coverImageView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ProgressBar downloadProgressBar;

  /**
   * A plain LinearLayout, typed apart from the four ExclusiveVideoLayout fields below it.
   */
  @NonNull
  public final LinearLayout exclusiveVideoLayout;

  @NonNull
  public final TextView pageTextView;

  @NonNull
  public final TextView publisherTextView;

  @NonNull
  public final RatingBar ratingView;

  @NonNull
  public final TextView readButton;

  @NonNull
  public final TextView redownloadButton;

  @NonNull
  public final TextView releaseDateTextView;

  /**
   * Unlike the other fields this is a binding, not a view: the toolbar's own views are reached
   * through it, and BookFragmentBindingImpl runs its pending work inside its own rebind pass.
   */
  @NonNull
  public final ToolBarBookBinding toolBar;

  @NonNull
  public final ExclusiveVideoLayout video1Layout;

  @NonNull
  public final ExclusiveVideoLayout video2Layout;

  @NonNull
  public final ExclusiveVideoLayout video3Layout;

  @NonNull
  public final ExclusiveVideoLayout video4Layout;

  /**
   * Parameters after _localFieldCount follow the field names in alphabetical order, not their
   * order in the layout, so callers must match by position. Two arguments of the same type, such
   * as any of the TextViews, could be swapped without a compile error and would bind the wrong
   * view.
   */
  protected BookFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bookNameTextView, TextView categoryTextView,
      BookImageView coverImageView, TextView deleteButton, TextView descriptionTextView,
      ProgressBar downloadProgressBar, LinearLayout exclusiveVideoLayout, TextView pageTextView,
      TextView publisherTextView, RatingBar ratingView, TextView readButton,
      TextView redownloadButton, TextView releaseDateTextView, ToolBarBookBinding toolBar,
      ExclusiveVideoLayout video1Layout, ExclusiveVideoLayout video2Layout,
      ExclusiveVideoLayout video3Layout, ExclusiveVideoLayout video4Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNameTextView = bookNameTextView;
    this.categoryTextView = categoryTextView;
    this.coverImageView = coverImageView;
    this.deleteButton = deleteButton;
    this.descriptionTextView = descriptionTextView;
    this.downloadProgressBar = downloadProgressBar;
    this.exclusiveVideoLayout = exclusiveVideoLayout;
    this.pageTextView = pageTextView;
    this.publisherTextView = publisherTextView;
    this.ratingView = ratingView;
    this.readButton = readButton;
    this.redownloadButton = redownloadButton;
    this.releaseDateTextView = releaseDateTextView;
    this.toolBar = toolBar;
    this.video1Layout = video1Layout;
    this.video2Layout = video2Layout;
    this.video3Layout = video3Layout;
    this.video4Layout = video4Layout;
  }
}
