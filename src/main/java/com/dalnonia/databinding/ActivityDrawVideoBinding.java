/*
 * Binds the activity_draw_video layout: a LinearLayout root holding four ItemButton entries for
 * bottom-tab, fragment, full-screen and top-tab screens. inflate creates the views from the layout
 * resource and delegates to bind. bind resolves all four buttons by ID and throws on the first one
 * it cannot find, so the public fields are never null once an instance exists. getRoot returns the
 * root that callers set as content.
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

public final class ActivityDrawVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnDrawBottomTab;

  @NonNull
  public final ItemButton btnDrawFrag;

  @NonNull
  public final ItemButton btnDrawFullScreen;

  @NonNull
  public final ItemButton btnDrawTopTab;

  private ActivityDrawVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnDrawBottomTab, @NonNull ItemButton btnDrawFrag,
      @NonNull ItemButton btnDrawFullScreen, @NonNull ItemButton btnDrawTopTab) {
    this.rootView = rootView;
    this.btnDrawBottomTab = btnDrawBottomTab;
    this.btnDrawFrag = btnDrawFrag;
    this.btnDrawFullScreen = btnDrawFullScreen;
    this.btnDrawTopTab = btnDrawTopTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the
    // view; the manual addView means a null parent must not be combined with true.
    View root = inflater.inflate(R.layout.activity_draw_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawVideoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run bottom tab, fragment, full screen, top tab. A break skips the constructor, so
    // a partial binding is never returned.
    missingId: {
      id = R.id.btn_draw_bottom_tab;
      ItemButton btnDrawBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawBottomTab == null) {
        break missingId;
      }

      id = R.id.btn_draw_frag;
      ItemButton btnDrawFrag = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawFrag == null) {
        break missingId;
      }

      id = R.id.btn_draw_full_screen;
      ItemButton btnDrawFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_draw_top_tab;
      ItemButton btnDrawTopTab = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawTopTab == null) {
        break missingId;
      }

      return new ActivityDrawVideoBinding((LinearLayout) rootView, btnDrawBottomTab, btnDrawFrag,
          btnDrawFullScreen, btnDrawTopTab);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message, for
    // example ending in id/btn_draw_frag when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
