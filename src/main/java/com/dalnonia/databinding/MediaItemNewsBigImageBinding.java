/*
 * Binds the media_item_news_big_image layout, a RelativeLayout root holding an ImageView and two
 * TextViews for source and title. The inflate methods create the tree and hand its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind looks up the three children in order and
 * throws at the first one absent, so a finished binding never has a null field.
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

public final class MediaItemNewsBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsBigImage;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTitle;

  private MediaItemNewsBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newsBigImage, @NonNull TextView newsSource, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsBigImage = newsBigImage;
    this.newsSource = newsSource;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the inflater never attaches, and addView
    // below does so only when attachToParent is set.
    View root = inflater.inflate(R.layout.media_item_news_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemNewsBigImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup: if news_source is missing, the image is found first, id holds
    // R.id.news_source at the break, and the message names news_source.
    missingId: {
      id = R.id.news_big_image;
      ImageView newsBigImage = ViewBindings.findChildViewById(rootView, id);
      if (newsBigImage == null) {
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

      // The RelativeLayout cast runs only after all three children were found; another root type
      // throws ClassCastException here.
      return new MediaItemNewsBigImageBinding((RelativeLayout) rootView, newsBigImage, newsSource,
          newsTitle);
    }
    // Reached only through a break, so id always names a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
