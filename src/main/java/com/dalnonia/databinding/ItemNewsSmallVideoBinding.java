/*
 * Binds the item_news_small_video layout, a RelativeLayout root holding source, title and duration
 * TextViews, an ImageView, and a nested RelativeLayout. inflate creates the tree and forwards its
 * root to bind. bind resolves the five children in order, and the first absent one stops it with
 * an exception naming that ID. Any returned instance holds all five views plus the root.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ItemNewsSmallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsTvVideoDuration;

  @NonNull
  public final ImageView newsVideoImage;

  /**
   * This is a RelativeLayout found by its own ID below the root, distinct from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout newsVideoLayout;

  private ItemNewsSmallVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newsSource, @NonNull TextView newsTitle,
      @NonNull TextView newsTvVideoDuration, @NonNull ImageView newsVideoImage,
      @NonNull RelativeLayout newsVideoLayout) {
    this.rootView = rootView;
    this.newsSource = newsSource;
    this.newsTitle = newsTitle;
    this.newsTvVideoDuration = newsTvVideoDuration;
    this.newsVideoImage = newsVideoImage;
    this.newsVideoLayout = newsVideoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. Attaching happens through
    // addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSmallVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. For example, if source, title and duration are found
    // but the video image is not, id is left at R.id.news_video_image and the layout lookup is
    // skipped.
    missingId: {
      id = R.id.news_source;
      TextView newsSource = ViewBindings.findChildViewById(rootView, id);
      if (newsSource == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.news_tv_video_duration;
      TextView newsTvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (newsTvVideoDuration == null) {
        break missingId;
      }

      id = R.id.news_video_image;
      ImageView newsVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (newsVideoImage == null) {
        break missingId;
      }

      id = R.id.news_video_layout;
      RelativeLayout newsVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsVideoLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new ItemNewsSmallVideoBinding((RelativeLayout) rootView, newsSource, newsTitle,
          newsTvVideoDuration, newsVideoImage, newsVideoLayout);
    }
    // Only reached via a break. It names the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
