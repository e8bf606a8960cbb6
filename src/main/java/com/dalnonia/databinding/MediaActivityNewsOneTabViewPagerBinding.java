/*
 * Binds the media_activity_news_one_tab_view_pager layout, whose LinearLayout root holds two
 * ItemButton children. inflate produces the tree and defers to bind. bind finds the bottom-tab
 * button first and the full-screen button second, and builds the holder only when both exist.
 * Otherwise a NullPointerException names the first id not found.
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

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class MediaActivityNewsOneTabViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnNewsOneTabViewPagerBottomTabStyle;

  @NonNull
  public final ItemButton btnNewsOneTabViewPagerFullScreenStyle;

  private MediaActivityNewsOneTabViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnNewsOneTabViewPagerBottomTabStyle,
      @NonNull ItemButton btnNewsOneTabViewPagerFullScreenStyle) {
    this.rootView = rootView;
    this.btnNewsOneTabViewPagerBottomTabStyle = btnNewsOneTabViewPagerBottomTabStyle;
    this.btnNewsOneTabViewPagerFullScreenStyle = btnNewsOneTabViewPagerFullScreenStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsOneTabViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not in any container and has no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsOneTabViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens through addView below, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.media_activity_news_one_tab_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsOneTabViewPagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_news_one_tab_view_pager_bottom_tab_style;
      // findChildViewById searches beneath the root, not the root itself, and returns null rather
      // than throwing when the id is absent.
      ItemButton btnNewsOneTabViewPagerBottomTabStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsOneTabViewPagerBottomTabStyle == null) {
        break missingId;
      }

      id = R.id.btn_news_one_tab_view_pager_full_screen_style;
      ItemButton btnNewsOneTabViewPagerFullScreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsOneTabViewPagerFullScreenStyle == null) {
        break missingId;
      }

      return new MediaActivityNewsOneTabViewPagerBinding((LinearLayout) rootView,
          btnNewsOneTabViewPagerBottomTabStyle, btnNewsOneTabViewPagerFullScreenStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
