/*
 * Binds the main_activity_home layout: a root FrameLayout holding a web-view container
 * FrameLayout, a TabLayout and a NoScrollViewPager. Both inflate overloads funnel into bind, which
 * resolves the three children in turn and constructs the holder only once all are found, so every
 * public field is non-null after a successful bind.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.R;
import com.dalnonia.common.ui.widget.NoScrollViewPager;

public final class MainActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vp;

  private MainActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWebView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; with attachToParent true the view is added by the
    // following addView call instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_webView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under tab_layout would raise ClassCastException here rather than yield null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new MainActivityHomeBinding((FrameLayout) rootView, flWebView, tabLayout, vp);
    }
    // Only reached after a break; throws NullPointerException instead of returning a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
