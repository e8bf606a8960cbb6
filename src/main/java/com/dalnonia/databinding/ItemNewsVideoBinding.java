/*
 * Binds the item_news_video layout, a LinearLayout root holding source, title and duration
 * TextViews and an ImageView. inflate inflates the layout and hands its root to bind. bind also
 * works on trees inflated elsewhere, as long as the root is a LinearLayout. bind checks the four
 * children in order and throws on the first missing one, so a returned binding always has every
 * field set.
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

public final class ItemNewsVideoBinding implements ViewBinding {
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

  private ItemNewsVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView newsSource,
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
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false. The view is attached by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // id is updated before each lookup. For example, if the source, title and duration views are
    // present but the video image is not, id is left at R.id.news_video_image.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewsVideoBinding((LinearLayout) rootView, newsSource, newsTitle,
          newsTvVideoDuration, newsVideoImage);
    }
    // The message names the resource of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
