/*
 * Binds the media_item_news_small_image layout: a RelativeLayout root with an ImageView and
 * TextViews for source and title. inflate creates the tree and hands the root to bind, which can
 * also be called on a tree inflated elsewhere. bind resolves the three children in order and
 * throws at the first one absent, so every field of a built binding is set.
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

public final class MediaItemNewsSmallImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsSmallImage;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTitle;

  private MediaItemNewsSmallImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newsSmallImage, @NonNull TextView newsSource,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsSmallImage = newsSmallImage;
    this.newsSource = newsSource;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemNewsSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemNewsSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this call; attaching is done by hand below, so
    // the returned root is the layout's own.
    View root = inflater.inflate(R.layout.media_item_news_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemNewsSmallImageBinding bind(@NonNull View rootView) {
    int id;
    // If news_small_image is missing, nothing else is looked up, id stays R.id.news_small_image,
    // and the exception names it.
    missingId: {
      id = R.id.news_small_image;
      ImageView newsSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (newsSmallImage == null) {
        break missingId;
      }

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

      // Built only once all three lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MediaItemNewsSmallImageBinding((RelativeLayout) rootView, newsSmallImage,
          newsSource, newsTitle);
    }
    // The numeric id becomes its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
