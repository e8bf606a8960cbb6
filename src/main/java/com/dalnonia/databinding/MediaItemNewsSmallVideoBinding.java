/*
 * Binds the media_item_news_small_video layout: a RelativeLayout root holding source, title and
 * duration TextViews, an ImageView and a nested RelativeLayout. The inflate methods create the
 * tree and pass its root to bind, and bind can also wrap a root inflated elsewhere. bind looks up
 * the five children by id in a fixed order and throws at the first one absent, so a finished
 * binding never holds a null field.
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

public final class MediaItemNewsSmallVideoBinding implements ViewBinding {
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
   * A RelativeLayout found by id among the root's descendants; a different object from rootView,
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout newsVideoLayout;

  private MediaItemNewsSmallVideoBinding(@NonNull RelativeLayout rootView,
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
  public static MediaItemNewsSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemNewsSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the inflater returns the new root rather than the parent;
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.media_item_news_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemNewsSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first: if news_video_image is missing, source, title and duration are
    // found, id holds R.id.news_video_image at the break, and the message names it.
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

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new MediaItemNewsSmallVideoBinding((RelativeLayout) rootView, newsSource, newsTitle,
          newsTvVideoDuration, newsVideoImage, newsVideoLayout);
    }
    // Only the first missing id is reported, because the break ends the block before later lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
