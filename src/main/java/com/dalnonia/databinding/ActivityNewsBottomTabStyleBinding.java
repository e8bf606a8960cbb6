/*
 * Binds the activity_news_bottom_tab_style layout, a LinearLayout root holding a TabLayout and a
 * NoScrollerViewPager. inflate creates the tree and passes it to bind. bind finds both children by
 * id and builds the binding only when both exist. Its ids, news_bottom_tab and news_view_pager,
 * are the same ones that ActivityNewsBottomTabViewPagerStyleBinding looks up in a different
 * layout, so each layout must declare both.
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

public final class ActivityNewsBottomTabStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newsBottomTab;

  @NonNull
  public final NoScrollerViewPager newsViewPager;

  private ActivityNewsBottomTabStyleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent. The parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_news_bottom_tab_style, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBottomTabStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The tab is checked before the pager, so when both are missing the message names
    // news_bottom_tab.
    missingId: {
      id = R.id.news_bottom_tab;
      TabLayout newsBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTab == null) {
        break missingId;
      }

      id = R.id.news_view_pager;
      // The view under news_view_pager must be a NoScrollerViewPager. A plain view of another
      // class throws ClassCastException at this assignment instead of the missing-view error.
      NoScrollerViewPager newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNewsBottomTabStyleBinding((LinearLayout) rootView, newsBottomTab,
          newsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
