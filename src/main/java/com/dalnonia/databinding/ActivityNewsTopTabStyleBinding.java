/*
 * Binds the activity_news_top_tab_style layout, a LinearLayout root containing a ViewPager and a
 * TabLayout, both required, to public fields. bind resolves the pager first and the tab strip
 * second and throws for the first one missing. The binding itself does not connect the two views
 * to each other.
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

public final class ActivityNewsTopTabStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager drawViewPager;

  @NonNull
  public final TabLayout newsTopTab;

  private ActivityNewsTopTabStyleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsTopTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsTopTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied but false, the root takes layout params from the parent yet stays
    // detached until the addView below; a true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_top_tab_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsTopTabStyleBinding bind(@NonNull View rootView) {
    ViewPager drawViewPager = ViewBindings.findChildViewById(rootView, R.id.draw_view_pager);
    if (drawViewPager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.draw_view_pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The assignment casts the lookup result to TabLayout, so a view of another class under
    // news_top_tab throws ClassCastException instead of reaching the null check.
    TabLayout newsTopTab = ViewBindings.findChildViewById(rootView, R.id.news_top_tab);
    if (newsTopTab == null) {
      String missingId = rootView.getResources().getResourceName(R.id.news_top_tab);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNewsTopTabStyleBinding((LinearLayout) rootView, drawViewPager, newsTopTab);
  }
}
