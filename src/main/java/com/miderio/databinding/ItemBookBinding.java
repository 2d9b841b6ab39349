/*
 * Declares the item_book binding's public view fields, which a subclass fills once through the
 * protected constructor.
 */
package com.miderio.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miderio.view.BookImageView;

/**
 * Binding for the item_book layout. Each final field holds the view with the matching id and is
 * fixed at construction.
 */
public abstract class ItemBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImageView;

  @NonNull
  public final TextView bookNameTextView;

  @NonNull
  public final TextView publisherTextView;

  @NonNull
  public final RatingBar ratingView;

  /**
   * Parameters follow field-name order, not the order of the views in the layout. A subclass must
   * pass each view in its parameter position, for example the rating bar last.
   */
  protected ItemBookBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookImageView, TextView bookNameTextView,
      TextView publisherTextView, RatingBar ratingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImageView = bookImageView;
    this.bookNameTextView = bookNameTextView;
    this.publisherTextView = publisherTextView;
    this.ratingView = ratingView;
  }
}
