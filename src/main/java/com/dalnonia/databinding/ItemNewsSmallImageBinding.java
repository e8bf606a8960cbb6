/*
 * Binds the item_news_small_image layout, a RelativeLayout root with one ImageView and source and
 * title TextViews. The inflate overloads produce a view tree and hand the root to bind. bind
 * resolves the three children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the name of the first missing ID.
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

public final class ItemNewsSmallImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsSmallImage;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsSmallImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newsSmallImage, @NonNull TextView newsSource, @NonNull TextView newsTitle) {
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
  public static ItemNewsSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only borrows layout params from the parent. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSmallImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // If the image lookup fails, id stays at R.id.news_small_image, and the source and title
    // lookups never run.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemNewsSmallImageBinding((RelativeLayout) rootView, newsSmallImage, newsSource,
          newsTitle);
    }
    // The failed ID is resolved to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
