/*
 * Binds activity_grid_bottom_tab_style: a LinearLayout root holding a TabLayout and a
 * NoScrollerViewPager. inflate turns the layout into views and calls bind. bind fetches both
 * children by ID and raises an exception with the resource name of whichever is missing first.
 * Otherwise it returns a binding with both widgets set for the caller to connect.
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

public final class ActivityGridBottomTabStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout gridBottomTab;

  @NonNull
  public final NoScrollerViewPager gridViewPager;

  private ActivityGridBottomTabStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout gridBottomTab, @NonNull NoScrollerViewPager gridViewPager) {
    this.rootView = rootView;
    this.gridBottomTab = gridBottomTab;
    this.gridViewPager = gridViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; actual attachment happens below and needs the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_grid_bottom_tab_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridBottomTabStyleBinding bind(@NonNull View rootView) {
    int id;
    // grid_bottom_tab is resolved before grid_view_pager, and a break bypasses the constructor, so
    // a half-filled binding cannot escape.
    missingId: {
      id = R.id.grid_bottom_tab;
      TabLayout gridBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (gridBottomTab == null) {
        break missingId;
      }

      id = R.id.grid_view_pager;
      NoScrollerViewPager gridViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPager == null) {
        break missingId;
      }

      return new ActivityGridBottomTabStyleBinding((LinearLayout) rootView, gridBottomTab,
          gridViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
