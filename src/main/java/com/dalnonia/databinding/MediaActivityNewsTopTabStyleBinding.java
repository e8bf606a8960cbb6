/*
 * Binds the media_activity_news_top_tab_style layout, which places a ViewPager and a Material
 * TabLayout under a LinearLayout root. inflate builds the tree and calls bind. bind finds the
 * pager before the tab bar and builds the holder only if both exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.R;

public final class MediaActivityNewsTopTabStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager drawViewPager;

  @NonNull
  public final TabLayout newsTopTab;

  private MediaActivityNewsTopTabStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager drawViewPager, @NonNull TabLayout newsTopTab) {
    this.rootView = rootView;
    this.drawViewPager = drawViewPager;
    this.newsTopTab = newsTopTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsTopTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsTopTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.media_activity_news_top_tab_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsTopTabStyleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.draw_view_pager;
      ViewPager drawViewPager = ViewBindings.findChildViewById(rootView, id);
      if (drawViewPager == null) {
        break missingId;
      }

      // Reached only when draw_view_pager was found, so a failure here names news_top_tab.
      id = R.id.news_top_tab;
      TabLayout newsTopTab = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTab == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A different root type throws
      // ClassCastException.
      return new MediaActivityNewsTopTabStyleBinding((LinearLayout) rootView, drawViewPager,
          newsTopTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
