/*
 * Binds activity_grid: a LinearLayout root with four ItemButton controls for bottom-tab, fragment,
 * full-screen and top-tab styles. inflate loads the layout and calls bind. bind locates every
 * button by ID before constructing anything, and throws naming the first absent one. So every
 * binding it returns exposes four usable buttons plus the root for setContentView and click
 * handling.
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

public final class ActivityGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnGridBottomTabStyle;

  @NonNull
  public final ItemButton btnGridFragStyle;

  @NonNull
  public final ItemButton btnGridFullScreenStyle;

  @NonNull
  public final ItemButton btnGridTopTabStyle;

  private ActivityGridBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnGridBottomTabStyle, @NonNull ItemButton btnGridFragStyle,
      @NonNull ItemButton btnGridFullScreenStyle, @NonNull ItemButton btnGridTopTabStyle) {
    this.rootView = rootView;
    this.btnGridBottomTabStyle = btnGridBottomTabStyle;
    this.btnGridFragStyle = btnGridFragStyle;
    this.btnGridFullScreenStyle = btnGridFullScreenStyle;
    this.btnGridTopTabStyle = btnGridTopTabStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView afterwards means a null parent is only
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridBinding bind(@NonNull View rootView) {
    int id;
    // The order is bottom tab, fragment, full screen, top tab. If the first two IDs exist but the
    // third does not, id ends as btn_grid_full_screen_style.
    missingId: {
      id = R.id.btn_grid_bottom_tab_style;
      ItemButton btnGridBottomTabStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnGridBottomTabStyle == null) {
        break missingId;
      }

      id = R.id.btn_grid_frag_style;
      ItemButton btnGridFragStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnGridFragStyle == null) {
        break missingId;
      }

      id = R.id.btn_grid_full_screen_style;
      ItemButton btnGridFullScreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnGridFullScreenStyle == null) {
        break missingId;
      }

      id = R.id.btn_grid_top_tab_style;
      ItemButton btnGridTopTabStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnGridTopTabStyle == null) {
        break missingId;
      }

      return new ActivityGridBinding((LinearLayout) rootView, btnGridBottomTabStyle,
          btnGridFragStyle, btnGridFullScreenStyle, btnGridTopTabStyle);
    }
    // The int ID is converted to its full resource name, so the message shows which entry the
    // layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
