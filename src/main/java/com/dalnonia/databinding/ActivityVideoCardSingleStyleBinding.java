/*
 * Wraps the activity_video_card_single_style layout, whose FrameLayout root is the one bound view.
 * videoSingleCardLayout and the private root field hold the same object. bind needs no child
 * lookup, so it fails only for a null root or a root that is not a FrameLayout.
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

public final class ActivityVideoCardSingleStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoSingleCardLayout;

  private ActivityVideoCardSingleStyleBinding(@NonNull FrameLayout rootView,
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
  public static ActivityVideoCardSingleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCardSingleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_card_single_style, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCardSingleStyleBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop null at runtime, so this check throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id: the root is the bound view, and the cast is the only check on its type.
    FrameLayout videoSingleCardLayout = (FrameLayout) rootView;

    return new ActivityVideoCardSingleStyleBinding((FrameLayout) rootView, videoSingleCardLayout);
  }
}
