/*
 * Binds the media_activity_news_tabs layout, a LinearLayout root with four ItemButton children.
 * inflate builds the tree and passes it to bind. bind resolves the buttons in order and returns a
 * holder of final fields only when all four are present. Any absent button makes bind throw a
 * NullPointerException carrying that button's resource name.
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

public final class MediaActivityNewsTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnNewsBottomTabStyle;

  @NonNull
  public final ItemButton btnNewsFullScreenRoundCornerStyle;

  @NonNull
  public final ItemButton btnNewsFullScreenStyle;

  @NonNull
  public final ItemButton btnNewsV11FullScreenStyle;

  /**
   * Only bind calls this, after each of the four lookups has succeeded.
   */
  private MediaActivityNewsTabsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnNewsBottomTabStyle,
      @NonNull ItemButton btnNewsFullScreenRoundCornerStyle,
      @NonNull ItemButton btnNewsFullScreenStyle,
      @NonNull ItemButton btnNewsV11FullScreenStyle) {
    this.rootView = rootView;
    this.btnNewsBottomTabStyle = btnNewsBottomTabStyle;
    this.btnNewsFullScreenRoundCornerStyle = btnNewsFullScreenRoundCornerStyle;
    this.btnNewsFullScreenStyle = btnNewsFullScreenStyle;
    this.btnNewsV11FullScreenStyle = btnNewsV11FullScreenStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing supplies layout params and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does it next, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.media_activity_news_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsTabsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If btn_news_bottom_tab_style and
      // btn_news_v11_full_screen_style are both missing, only the first is named, because the
      // block is left at its first null.
      id = R.id.btn_news_bottom_tab_style;
      ItemButton btnNewsBottomTabStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsBottomTabStyle == null) {
        break missingId;
      }

      id = R.id.btn_news_full_screen_round_corner_style;
      ItemButton btnNewsFullScreenRoundCornerStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsFullScreenRoundCornerStyle == null) {
        break missingId;
      }

      id = R.id.btn_news_full_screen_style;
      ItemButton btnNewsFullScreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsFullScreenStyle == null) {
        break missingId;
      }

      id = R.id.btn_news_v11_full_screen_style;
      ItemButton btnNewsV11FullScreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsV11FullScreenStyle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Another root type throws ClassCastException instead of
      // the missing-view error.
      return new MediaActivityNewsTabsBinding((LinearLayout) rootView, btnNewsBottomTabStyle,
          btnNewsFullScreenRoundCornerStyle, btnNewsFullScreenStyle, btnNewsV11FullScreenStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
