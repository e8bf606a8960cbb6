/*
 * Binds the media_activity_video_card_single_news_style layout. Its FrameLayout root is itself the
 * named layout, so bind does no child lookup. The holder stores the same root object in both
 * rootView and videoSingleCardNewsLayout.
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

public final class MediaActivityVideoCardSingleNewsStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoSingleCardNewsLayout;

  private MediaActivityVideoCardSingleNewsStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoSingleCardNewsLayout) {
    this.rootView = rootView;
    this.videoSingleCardNewsLayout = videoSingleCardNewsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityVideoCardSingleNewsStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityVideoCardSingleNewsStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.media_activity_video_card_single_news_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityVideoCardSingleNewsStyleBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException with the message rootView
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root is cast to FrameLayout and reused. A different root type throws
    // ClassCastException here.
    FrameLayout videoSingleCardNewsLayout = (FrameLayout) rootView;

    return new MediaActivityVideoCardSingleNewsStyleBinding((FrameLayout) rootView,
        videoSingleCardNewsLayout);
  }
}
