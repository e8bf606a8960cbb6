/*
 * Wraps the media_item_video_card layout, whose FrameLayout root is itself the card, so no child
 * lookup takes place. bind checks and casts the root, and the constructor stores it twice.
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

public final class MediaItemVideoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoCardItem;

  private MediaItemVideoCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoCardItem) {
    this.rootView = rootView;
    this.videoCardItem = videoCardItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_item_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemVideoCardBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than through a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the card container.
    FrameLayout videoCardItem = (FrameLayout) rootView;

    // rootView and videoCardItem point to the same FrameLayout; a non-FrameLayout root throws
    // ClassCastException at the cast.
    return new MediaItemVideoCardBinding((FrameLayout) rootView, videoCardItem);
  }
}
