/*
 * Wraps the media_item_news_video layout in the same way: inflate creates the tree from a
 * LayoutInflater, optionally adds it to a parent, and hands it to bind. bind finds four required
 * descendants (three TextViews and one ImageView) and stores them with the LinearLayout root in
 * final fields.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaItemNewsVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsTvVideoDuration;

  @NonNull
  public final ImageView newsVideoImage;

  private MediaItemNewsVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView newsSource,
      @NonNull TextView newsTitle, @NonNull TextView newsTvVideoDuration,
      @NonNull ImageView newsVideoImage) {
    this.rootView = rootView;
    this.newsSource = newsSource;
    this.newsTitle = newsTitle;
    this.newsTvVideoDuration = newsTvVideoDuration;
    this.newsVideoImage = newsVideoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller must supply
    // them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_item_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemNewsVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first one that returns null ends the block;
    // views later in the list are not searched once one is missing.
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

      // The cast fails with ClassCastException when a view whose root is not a LinearLayout is
      // passed to bind directly.
      return new MediaItemNewsVideoBinding((LinearLayout) rootView, newsSource, newsTitle,
          newsTvVideoDuration, newsVideoImage);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
