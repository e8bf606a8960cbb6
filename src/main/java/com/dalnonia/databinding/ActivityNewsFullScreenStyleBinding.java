/*
 * Gives typed access to the activity_news_full_screen_style layout: a FrameLayout root with one
 * required child, news_frame. Both inflate overloads build the tree and hand it to bind, which
 * finds the child, fails fast if it is absent, and wraps root and child in a new instance.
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

public final class ActivityNewsFullScreenStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newsFrame;

  private ActivityNewsFullScreenStyleBinding(@NonNull FrameLayout rootView,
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
  public static ActivityNewsFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. With false, the inflater
    // returns the layout root itself rather than the parent, which is what bind needs. Attaching
    // is done below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_full_screen_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFullScreenStyleBinding bind(@NonNull View rootView) {
    FrameLayout newsFrame = ViewBindings.findChildViewById(rootView, R.id.news_frame);
    if (newsFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.news_frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNewsFullScreenStyleBinding((FrameLayout) rootView, newsFrame);
  }
}
