/*
 * Binds the media_activity_news_bottom_tab_style layout, pairing a TabLayout with a
 * NoScrollerViewPager under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up both children by id and throws NullPointerException naming the first one
 * absent.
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

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.R;
import com.dalnonia.business.media.NoScrollerViewPager;

public final class MediaActivityNewsBottomTabStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newsBottomTab;

  @NonNull
  public final NoScrollerViewPager newsViewPager;

  private MediaActivityNewsBottomTabStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout newsBottomTab, @NonNull NoScrollerViewPager newsViewPager) {
    this.rootView = rootView;
    this.newsBottomTab = newsBottomTab;
    this.newsViewPager = newsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, and bind must
    // receive that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.media_activity_news_bottom_tab_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsBottomTabStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // news_bottom_tab is checked before news_view_pager, so a layout missing both reports
    // news_bottom_tab.
    missingId: {
      id = R.id.news_bottom_tab;
      TabLayout newsBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTab == null) {
        break missingId;
      }

      id = R.id.news_view_pager;
      NoScrollerViewPager newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a LinearLayout for the cast.
      return new MediaActivityNewsBottomTabStyleBinding((LinearLayout) rootView, newsBottomTab,
          newsViewPager);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
