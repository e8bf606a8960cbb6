/*
 * Wraps the media_item_news_three_image layout: inflate builds the view tree, and bind looks up
 * six required descendants by ID and passes them to the private constructor, which stores them
 * with the RelativeLayout root. Callers get an instance only through inflate or bind, then read
 * the final public fields directly; nothing changes after construction.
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

public final class MediaItemNewsThreeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private MediaItemNewsThreeImageBinding(@NonNull RelativeLayout rootView,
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
  public static MediaItemNewsThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemNewsThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from the parent without attaching it; attaching is done separately below because
    // inflating with attachToRoot true would return the parent rather than the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.media_item_news_three_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemNewsThreeImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first view not found. For example, if news_source and news_title are both absent,
    // the search stops at news_source and only that name is reported.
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

      return new MediaItemNewsThreeImageBinding((RelativeLayout) rootView, newsLlThreeImg,
          newsSource, newsThreeImage1, newsThreeImage2, newsThreeImage3, newsTitle);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
