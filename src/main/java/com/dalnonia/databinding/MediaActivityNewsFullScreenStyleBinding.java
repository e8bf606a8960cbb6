/*
 * Binds the media_activity_news_full_screen_style layout, whose only required child is a
 * FrameLayout with id news_frame inside a FrameLayout root. inflate builds the tree and calls
 * bind. bind returns the binding, or throws NullPointerException naming news_frame when it is
 * absent.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaActivityNewsFullScreenStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newsFrame;

  private MediaActivityNewsFullScreenStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsFrame) {
    this.rootView = rootView;
    this.newsFrame = newsFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind expects. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_activity_news_full_screen_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsFullScreenStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a break can only leave id equal to news_frame.
    missingId: {
      id = R.id.news_frame;
      FrameLayout newsFrame = ViewBindings.findChildViewById(rootView, id);
      if (newsFrame == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, separate from newsFrame, for this cast to pass.
      return new MediaActivityNewsFullScreenStyleBinding((FrameLayout) rootView, newsFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
