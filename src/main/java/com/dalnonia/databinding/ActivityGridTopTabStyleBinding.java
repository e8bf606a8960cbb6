/*
 * Binds the activity_grid_top_tab_style layout, whose root is a LinearLayout holding a TabLayout
 * and a ViewPager, into one object with typed fields. inflate creates the view tree and passes it
 * to bind. bind looks up both children by id in a fixed order and stops at the first it cannot
 * find, so an instance exists only when both are present.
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

public final class ActivityGridTopTabStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout gridTopTab;

  @NonNull
  public final ViewPager gridViewPager;

  private ActivityGridTopTabStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout gridTopTab, @NonNull ViewPager gridViewPager) {
    this.rootView = rootView;
    this.gridTopTab = gridTopTab;
    this.gridViewPager = gridViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridTopTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridTopTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent. The parent, if given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_grid_top_tab_style, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridTopTabStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The tab is looked up first, then the pager. If both are missing, the error names only
    // grid_top_tab, because the block exits at the first failure.
    missingId: {
      id = R.id.grid_top_tab;
      TabLayout gridTopTab = ViewBindings.findChildViewById(rootView, id);
      if (gridTopTab == null) {
        break missingId;
      }

      id = R.id.grid_view_pager;
      ViewPager gridViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ActivityGridTopTabStyleBinding((LinearLayout) rootView, gridTopTab,
          gridViewPager);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
