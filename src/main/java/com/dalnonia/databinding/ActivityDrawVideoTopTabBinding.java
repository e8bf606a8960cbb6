/*
 * Binds activity_draw_video_top_tab: a LinearLayout root with a TabLayout and a standard
 * ViewPager. inflate creates the views and hands them to bind. bind looks both children up by ID.
 * It throws with the resource name of the first one missing, and otherwise builds a binding whose
 * fields are guaranteed present for the caller to pair the tabs with the pager.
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

public final class ActivityDrawVideoTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout drawTopTab;

  @NonNull
  public final ViewPager drawViewPager;

  private ActivityDrawVideoTopTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout drawTopTab, @NonNull ViewPager drawViewPager) {
    this.rootView = rootView;
    this.drawTopTab = drawTopTab;
    this.drawViewPager = drawViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawVideoTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawVideoTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so attachToParent true
    // needs a real parent.
    View root = inflater.inflate(R.layout.activity_draw_video_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawVideoTopTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tab first, then pager. On a break, id still holds the ID that failed, and that
    // value drives the exception below.
    missingId: {
      id = R.id.draw_top_tab;
      TabLayout drawTopTab = ViewBindings.findChildViewById(rootView, id);
      if (drawTopTab == null) {
        break missingId;
      }

      id = R.id.draw_view_pager;
      ViewPager drawViewPager = ViewBindings.findChildViewById(rootView, id);
      if (drawViewPager == null) {
        break missingId;
      }

      return new ActivityDrawVideoTopTabBinding((LinearLayout) rootView, drawTopTab,
          drawViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
