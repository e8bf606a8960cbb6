/*
 * Binds the activity_news_one_tab layout, a LinearLayout root with three required ItemButton
 * children, into one object with a public field per button. Callers either inflate the layout
 * through an inflate overload or pass an existing root to bind. Both paths end in bind, which
 * resolves the buttons in a fixed order and throws on the first one missing.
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

public final class ActivityNewsOneTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnNewsOneTabBottomTabStyle;

  @NonNull
  public final ItemButton btnNewsOneTabFullScreenStyle;

  @NonNull
  public final ItemButton btnNewsV11OneTabFullScreenStyle;

  private ActivityNewsOneTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnNewsOneTabBottomTabStyle,
      @NonNull ItemButton btnNewsOneTabFullScreenStyle,
      @NonNull ItemButton btnNewsV11OneTabFullScreenStyle) {
    this.rootView = rootView;
    this.btnNewsOneTabBottomTabStyle = btnNewsOneTabBottomTabStyle;
    this.btnNewsOneTabFullScreenStyle = btnNewsOneTabFullScreenStyle;
    this.btnNewsV11OneTabFullScreenStyle = btnNewsV11OneTabFullScreenStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsOneTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsOneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params but returns the layout
    // root itself. Because addView is called manually afterwards, a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_news_one_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsOneTabBinding bind(@NonNull View rootView) {
    // The result of the generic lookup is cast to ItemButton at this assignment, so a view of
    // another class under this id throws ClassCastException.
    ItemButton btnNewsOneTabBottomTabStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_one_tab_bottom_tab_style);
    if (btnNewsOneTabBottomTabStyle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_one_tab_bottom_tab_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Checks run in declaration order and stop at the first failure. If only this button were
    // absent, the first lookup would succeed, the exception would name
    // btn_news_one_tab_full_screen_style, and the third id would never be looked up.
    ItemButton btnNewsOneTabFullScreenStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_one_tab_full_screen_style);
    if (btnNewsOneTabFullScreenStyle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_one_tab_full_screen_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ItemButton btnNewsV11OneTabFullScreenStyle = ViewBindings.findChildViewById(rootView, R.id.btn_news_v11_one_tab_full_screen_style);
    if (btnNewsV11OneTabFullScreenStyle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_news_v11_one_tab_full_screen_style);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNewsOneTabBinding((LinearLayout) rootView, btnNewsOneTabBottomTabStyle,
        btnNewsOneTabFullScreenStyle, btnNewsV11OneTabFullScreenStyle);
  }
}
