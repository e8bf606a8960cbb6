/*
 * Binds the activity_news_tabs layout, a LinearLayout root with three required ItemButton views,
 * to one object holding a field for each. The inflate overloads only create the tree and
 * optionally attach it. bind then resolves the buttons in turn, stops with a NullPointerException
 * at the first absent id, and otherwise builds the instance.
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

public final class ActivityNewsTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnNewsBottomTabStyle;

  @NonNull
  public final ItemButton btnNewsFullScreenStyle;

  @NonNull
  public final ItemButton btnNewsV11FullScreenStyle;

  /**
   * Private so the only way in is bind, which passes views it has already checked for null.
   */
  private ActivityNewsTabsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnNewsBottomTabStyle, @NonNull ItemButton btnNewsFullScreenStyle,
      @NonNull ItemButton btnNewsV11FullScreenStyle) {
    this.rootView = rootView;
    this.btnNewsBottomTabStyle = btnNewsBottomTabStyle;
    this.btnNewsFullScreenStyle = btnNewsFullScreenStyle;
    this.btnNewsV11FullScreenStyle = btnNewsV11FullScreenStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind requires, instead of the parent.
    // The parent still supplies layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.activity_news_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsTabsBinding bind(@NonNull View rootView) {
    // The lookup checks rootView's children and their subtrees, not rootView itself, so the id
    // must sit on a descendant of the root.
    ItemButton btnNewsBottomTabStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_bottom_tab_style);
    if (btnNewsBottomTabStyle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_bottom_tab_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ItemButton btnNewsFullScreenStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_full_screen_style);
    if (btnNewsFullScreenStyle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_full_screen_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when both earlier buttons exist; a missing third button still discards them and
    // throws, so a binding is all or nothing.
    ItemButton btnNewsV11FullScreenStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_v11_full_screen_style);
    if (btnNewsV11FullScreenStyle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_v11_full_screen_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNewsTabsBinding((LinearLayout) rootView, btnNewsBottomTabStyle,
        btnNewsFullScreenStyle, btnNewsV11FullScreenStyle);
  }
}
