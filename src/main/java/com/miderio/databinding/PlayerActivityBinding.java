package com.miderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the player_activity layout. Each final field holds the view with the matching id and
 * is fixed at construction.
 */
public abstract class PlayerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final VideoView videoView;

  protected PlayerActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.videoView = videoView;
  }
}
