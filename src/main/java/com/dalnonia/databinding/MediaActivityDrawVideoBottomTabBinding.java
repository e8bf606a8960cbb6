/*
 * Binds the media_activity_draw_video_bottom_tab layout, exposing a TabLayout and a
 * NoScrollerViewPager under a LinearLayout root. Both inflate overloads end in bind, which finds
 * the tab layout first and the pager second and builds the holder only when both exist, otherwise
 * throwing with the missing resource name.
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

public final class MediaActivityDrawVideoBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout drawBottomTab;

  @NonNull
  public final NoScrollerViewPager drawViewPager;

  private MediaActivityDrawVideoBottomTabBinding(@NonNull LinearLayout rootView,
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
  public static MediaActivityDrawVideoBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityDrawVideoBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_activity_draw_video_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityDrawVideoBottomTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.draw_bottom_tab;
      TabLayout drawBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (drawBottomTab == null) {
        break missingId;
      }

      id = R.id.draw_view_pager;
      // A view under draw_view_pager of any class other than NoScrollerViewPager fails the
      // implicit generic cast here with ClassCastException, not with the missing-view message.
      NoScrollerViewPager drawViewPager = ViewBindings.findChildViewById(rootView, id);
      if (drawViewPager == null) {
        break missingId;
      }

      return new MediaActivityDrawVideoBottomTabBinding((LinearLayout) rootView, drawBottomTab,
          drawViewPager);
    }
    // id still holds the last assigned value, draw_bottom_tab or draw_view_pager, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
