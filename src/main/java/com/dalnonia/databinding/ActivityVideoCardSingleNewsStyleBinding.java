/*
 * Wraps the activity_video_card_single_news_style layout, whose root is a FrameLayout that is also
 * the only bound view. videoSingleCardNewsLayout and the private root field therefore refer to the
 * same object. bind searches for no children, so it can fail only on a null root or a root that is
 * not a FrameLayout.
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

public final class ActivityVideoCardSingleNewsStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoSingleCardNewsLayout;

  private ActivityVideoCardSingleNewsStyleBinding(@NonNull FrameLayout rootView,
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
  public static ActivityVideoCardSingleNewsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCardSingleNewsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_card_single_news_style, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCardSingleNewsStyleBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so null is checked here and reported with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so no id lookup is done and this cast is the only type
    // check.
    FrameLayout videoSingleCardNewsLayout = (FrameLayout) rootView;

    return new ActivityVideoCardSingleNewsStyleBinding((FrameLayout) rootView,
        videoSingleCardNewsLayout);
  }
}
