/*
 * Declares the binding type for the video block. It holds final references to its thumbnail,
 * download and progress views, and to two LinearLayout buttons, each with its own image and text.
 * A subclass constructor locates every view and passes it in; ViewDataBinding is initialised
 * first, then each reference is stored once.
 */
package com.miderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the exclusive_video layout. Each final field holds the view with the matching id and
 * is fixed at construction.
 */
public abstract class ExclusiveVideoBinding extends ViewDataBinding {
  /**
   * The delete and redownload buttons are LinearLayouts; the ImageView and TextView inside each
   * are held as separate fields below.
   */
  @NonNull
  public final LinearLayout deleteVideoButton;

  @NonNull
  public final ImageView deleteVideoImageView;

  @NonNull
  public final TextView deleteVideoTextView;

  @NonNull
  public final ImageView downloadVideoImageView;

  @NonNull
  public final TextView progressVideoTextView;

  @NonNull
  public final LinearLayout redownloadVideoButton;

  @NonNull
  public final ImageView redownloadVideoImageView;

  @NonNull
  public final TextView redownloadVideoTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Parameters follow the field names in alphabetical order. Several share a type, so a caller
   * must match them by position: a swap would compile and bind the wrong view.
   */
  protected ExclusiveVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deleteVideoButton, ImageView deleteVideoImageView,
      TextView deleteVideoTextView, ImageView downloadVideoImageView,
      TextView progressVideoTextView, LinearLayout redownloadVideoButton,
      ImageView redownloadVideoImageView, TextView redownloadVideoTextView,
      ImageView thumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteVideoButton = deleteVideoButton;
    this.deleteVideoImageView = deleteVideoImageView;
    this.deleteVideoTextView = deleteVideoTextView;
    this.downloadVideoImageView = downloadVideoImageView;
    this.progressVideoTextView = progressVideoTextView;
    this.redownloadVideoButton = redownloadVideoButton;
    this.redownloadVideoImageView = redownloadVideoImageView;
    this.redownloadVideoTextView = redownloadVideoTextView;
    this.thumbnailImageView = thumbnailImageView;
  }
}
