/*
 * Binds the layout_test_news_stick_view layout, exposing its news source and news title text views
 * beside the root LinearLayout. inflate builds the tree and hands it to bind, which looks up both
 * views in a fixed order and either returns a fully populated holder or throws naming the first
 * absent id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class LayoutTestNewsStickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTitle;

  private LayoutTestNewsStickViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsSource, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsSource = newsSource;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestNewsStickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestNewsStickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_news_stick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestNewsStickViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Source is checked before title, so if both are absent the error names news_source.
      id = R.id.news_source;
      TextView newsSource = ViewBindings.findChildViewById(rootView, id);
      if (newsSource == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view that just failed when the
      // block is left by break.
      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new LayoutTestNewsStickViewBinding((LinearLayout) rootView, newsSource, newsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
