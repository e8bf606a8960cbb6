/*
 * Binds the activity_news_bottom_tab_view_pager_style layout, a LinearLayout root with a TabLayout
 * and a NoScrollerViewPager, into typed fields. inflate creates the tree and passes it to bind.
 * bind resolves news_bottom_tab and news_view_pager in that order and throws with the first
 * missing id. These ids match those in ActivityNewsBottomTabStyleBinding; only the inflated layout
 * resource differs.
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

public final class ActivityNewsBottomTabViewPagerStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newsBottomTab;

  @NonNull
  public final NoScrollerViewPager newsViewPager;

  private ActivityNewsBottomTabViewPagerStyleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsBottomTabViewPagerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBottomTabViewPagerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts. A non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_news_bottom_tab_view_pager_style, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBottomTabViewPagerStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only the first missing child is reported, so with both absent the error names
    // news_bottom_tab.
    missingId: {
      id = R.id.news_bottom_tab;
      TabLayout newsBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTab == null) {
        break missingId;
      }

      id = R.id.news_view_pager;
      // The declared type is checked on assignment: a child under this id that is not a
      // NoScrollerViewPager throws ClassCastException here.
      NoScrollerViewPager newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even with both
      // children present.
      return new ActivityNewsBottomTabViewPagerStyleBinding((LinearLayout) rootView, newsBottomTab,
          newsViewPager);
    }
    // id holds the lookup that failed. getResourceName converts it to package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
