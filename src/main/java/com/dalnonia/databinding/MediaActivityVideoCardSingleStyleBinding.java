/*
 * Binds the media_activity_video_card_single_style layout, where the FrameLayout root is the only
 * bound view. bind casts that root once and passes it twice, so getRoot() and
 * videoSingleCardLayout return the same object.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.R;

public final class MediaActivityVideoCardSingleStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoSingleCardLayout;

  private MediaActivityVideoCardSingleStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoSingleCardLayout) {
    this.rootView = rootView;
    this.videoSingleCardLayout = videoSingleCardLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityVideoCardSingleStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityVideoCardSingleStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, addView does, so a null parent combined with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.media_activity_video_card_single_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityVideoCardSingleStyleBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts and be stored, since casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout videoSingleCardLayout = (FrameLayout) rootView;

    return new MediaActivityVideoCardSingleStyleBinding((FrameLayout) rootView,
        videoSingleCardLayout);
  }
}
