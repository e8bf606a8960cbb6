/*
 * Binds activity_draw_video_bottom_tab: a LinearLayout root containing a TabLayout and a
 * NoScrollerViewPager. Calls go through inflate, which builds the tree and calls bind. bind finds
 * both children by ID, reports the first missing one by its resource name, and otherwise returns a
 * binding whose two widget fields are non-null for callers to wire together.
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

public final class ActivityDrawVideoBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout drawBottomTab;

  @NonNull
  public final NoScrollerViewPager drawViewPager;

  private ActivityDrawVideoBottomTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout drawBottomTab, @NonNull NoScrollerViewPager drawViewPager) {
    this.rootView = rootView;
    this.drawBottomTab = drawBottomTab;
    this.drawViewPager = drawViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawVideoBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawVideoBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; the inflater itself never attaches,
    // because false is passed here.
    View root = inflater.inflate(R.layout.activity_draw_video_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawVideoBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // The tab is checked before the pager, so if both are missing the error names draw_bottom_tab.
    // The LinearLayout cast throws if the layout root has a different type.
    missingId: {
      id = R.id.draw_bottom_tab;
      TabLayout drawBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (drawBottomTab == null) {
        break missingId;
      }

      id = R.id.draw_view_pager;
      NoScrollerViewPager drawViewPager = ViewBindings.findChildViewById(rootView, id);
      if (drawViewPager == null) {
        break missingId;
      }

      return new ActivityDrawVideoBottomTabBinding((LinearLayout) rootView, drawBottomTab,
          drawViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
