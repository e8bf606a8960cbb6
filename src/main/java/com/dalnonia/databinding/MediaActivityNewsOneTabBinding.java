/*
 * Binds the media_activity_news_one_tab layout, a LinearLayout holding four ItemButton children.
 * inflate builds the tree and calls bind. bind looks the buttons up in a fixed order and builds
 * the holder only when all four are found, so a returned binding never has a null field. The first
 * absent button stops the search, and its resource name goes into a NullPointerException.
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

public final class MediaActivityNewsOneTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnNewsOneTabBottomTabStyle;

  @NonNull
  public final ItemButton btnNewsOneTabFullScreenStyle;

  @NonNull
  public final ItemButton btnNewsOneTabFullScreenStyleRoundCorner;

  @NonNull
  public final ItemButton btnNewsV11OneTabFullScreenStyle;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private MediaActivityNewsOneTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnNewsOneTabBottomTabStyle,
      @NonNull ItemButton btnNewsOneTabFullScreenStyle,
      @NonNull ItemButton btnNewsOneTabFullScreenStyleRoundCorner,
      @NonNull ItemButton btnNewsV11OneTabFullScreenStyle) {
    this.rootView = rootView;
    this.btnNewsOneTabBottomTabStyle = btnNewsOneTabBottomTabStyle;
    this.btnNewsOneTabFullScreenStyle = btnNewsOneTabFullScreenStyle;
    this.btnNewsOneTabFullScreenStyleRoundCorner = btnNewsOneTabFullScreenStyleRoundCorner;
    this.btnNewsV11OneTabFullScreenStyle = btnNewsV11OneTabFullScreenStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsOneTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsOneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView then attaches
    // when asked, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.media_activity_news_one_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsOneTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this order and id is set before each lookup. If the first and third
      // buttons are both missing, the exception names only btn_news_one_tab_bottom_tab_style.
      id = R.id.btn_news_one_tab_bottom_tab_style;
      ItemButton btnNewsOneTabBottomTabStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsOneTabBottomTabStyle == null) {
        break missingId;
      }

      id = R.id.btn_news_one_tab_full_screen_style;
      ItemButton btnNewsOneTabFullScreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsOneTabFullScreenStyle == null) {
        break missingId;
      }

      id = R.id.btn_news_one_tab_full_screen_style_round_corner;
      ItemButton btnNewsOneTabFullScreenStyleRoundCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsOneTabFullScreenStyleRoundCorner == null) {
        break missingId;
      }

      id = R.id.btn_news_v11_one_tab_full_screen_style;
      ItemButton btnNewsV11OneTabFullScreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsV11OneTabFullScreenStyle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new MediaActivityNewsOneTabBinding((LinearLayout) rootView,
          btnNewsOneTabBottomTabStyle, btnNewsOneTabFullScreenStyle,
          btnNewsOneTabFullScreenStyleRoundCorner, btnNewsV11OneTabFullScreenStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
