/*
 * Binds the activity_news_one_tab_view_pager layout, a LinearLayout root holding two required
 * ItemButton views, to a holder object. Both inflate overloads funnel into bind, which resolves
 * each button by id, rejects a layout lacking either one, and keeps the root for getRoot.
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

public final class ActivityNewsOneTabViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnNewsOneTabViewPagerBottomTabStyle;

  @NonNull
  public final ItemButton btnNewsOneTabViewPagerFullScreenStyle;

  private ActivityNewsOneTabViewPagerBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsOneTabViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsOneTabViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root gets no parent-derived
    // layout params and is left detached for the caller to place.
    View root = inflater.inflate(R.layout.activity_news_one_tab_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsOneTabViewPagerBinding bind(@NonNull View rootView) {
    ItemButton btnNewsOneTabViewPagerBottomTabStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_one_tab_view_pager_bottom_tab_style);
    if (btnNewsOneTabViewPagerBottomTabStyle == null) {
      // getResourceName turns the integer id into its full package:type/entry name, so the message
      // shows which view is missing rather than a bare number.
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_one_tab_view_pager_bottom_tab_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ItemButton btnNewsOneTabViewPagerFullScreenStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_one_tab_view_pager_full_screen_style);
    if (btnNewsOneTabViewPagerFullScreenStyle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_one_tab_view_pager_full_screen_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when both buttons were found; the cast fails with ClassCastException if the
    // layout root is not a LinearLayout.
    return new ActivityNewsOneTabViewPagerBinding((LinearLayout) rootView,
        btnNewsOneTabViewPagerBottomTabStyle, btnNewsOneTabViewPagerFullScreenStyle);
  }
}
