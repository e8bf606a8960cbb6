/*
 * Binds the item_news_three_image layout, a RelativeLayout root holding a LinearLayout, three
 * ImageViews, and source and title TextViews. inflate inflates the layout and passes its root to
 * bind, which looks up six children by ID in a fixed order. Only when every lookup succeeds is the
 * private constructor called. On the first miss, bind throws an exception naming the missing
 * resource. The root and the nested LinearLayout are both exposed, so callers can reach the image
 * row as a group or each image on its own.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ItemNewsThreeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the LinearLayout found by ID under the root, separate from the three image views it is
   * bound beside.
   */
  @NonNull
  public final LinearLayout newsLlThreeImg;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final ImageView newsThreeImage1;

  @NonNull
  public final ImageView newsThreeImage2;

  @NonNull
  public final ImageView newsThreeImage3;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsThreeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout newsLlThreeImg, @NonNull TextView newsSource,
      @NonNull ImageView newsThreeImage1, @NonNull ImageView newsThreeImage2,
      @NonNull ImageView newsThreeImage3, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsLlThreeImg = newsLlThreeImg;
    this.newsSource = newsSource;
    this.newsThreeImage1 = newsThreeImage1;
    this.newsThreeImage2 = newsThreeImage2;
    this.newsThreeImage3 = newsThreeImage3;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater uses the parent only for layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_three_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsThreeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The order is container, source, images 1 to 3, then title. For example, if image 2 is
    // missing, id stays at R.id.news_three_image2, and image 3 and the title are not looked up.
    missingId: {
      id = R.id.news_ll_three_img;
      LinearLayout newsLlThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (newsLlThreeImg == null) {
        break missingId;
      }

      id = R.id.news_source;
      TextView newsSource = ViewBindings.findChildViewById(rootView, id);
      if (newsSource == null) {
        break missingId;
      }

      id = R.id.news_three_image1;
      ImageView newsThreeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (newsThreeImage1 == null) {
        break missingId;
      }

      id = R.id.news_three_image2;
      ImageView newsThreeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (newsThreeImage2 == null) {
        break missingId;
      }

      id = R.id.news_three_image3;
      ImageView newsThreeImage3 = ViewBindings.findChildViewById(rootView, id);
      if (newsThreeImage3 == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemNewsThreeImageBinding((RelativeLayout) rootView, newsLlThreeImg, newsSource,
          newsThreeImage1, newsThreeImage2, newsThreeImage3, newsTitle);
    }
    // The failed ID is converted to its resource name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
