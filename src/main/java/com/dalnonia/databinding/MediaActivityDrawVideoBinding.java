/*
 * Binds the media_activity_draw_video layout: a LinearLayout root holding five ItemButton views.
 * inflate creates the tree and hands its root to bind, which resolves the buttons one by one in a
 * labeled block and returns a holder with all five, or throws naming the first missing id. The
 * same bind can be applied to a tree inflated elsewhere as long as it carries those ids.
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

public final class MediaActivityDrawVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton btnDrawBottomTab;

  @NonNull
  public final ItemButton btnDrawFrag;

  @NonNull
  public final ItemButton btnDrawFullScreen;

  @NonNull
  public final ItemButton btnDrawFullScreenChannel;

  @NonNull
  public final ItemButton btnDrawTopTab;

  /**
   * All five button parameters share one type, so the order here must match the argument order in
   * bind; a swap would compile and bind the wrong button to a field.
   */
  private MediaActivityDrawVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton btnDrawBottomTab, @NonNull ItemButton btnDrawFrag,
      @NonNull ItemButton btnDrawFullScreen, @NonNull ItemButton btnDrawFullScreenChannel,
      @NonNull ItemButton btnDrawTopTab) {
    this.rootView = rootView;
    this.btnDrawBottomTab = btnDrawBottomTab;
    this.btnDrawFrag = btnDrawFrag;
    this.btnDrawFullScreen = btnDrawFullScreen;
    this.btnDrawFullScreenChannel = btnDrawFullScreenChannel;
    this.btnDrawTopTab = btnDrawTopTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; the false flag keeps attachment
    // under this method's own control.
    View root = inflater.inflate(R.layout.media_activity_draw_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityDrawVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is bottom tab, fragment, full screen, full screen channel, top tab, and that
      // order decides which id the error names when several are absent.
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

      id = R.id.btn_draw_full_screen_channel;
      ItemButton btnDrawFullScreenChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawFullScreenChannel == null) {
        break missingId;
      }

      id = R.id.btn_draw_top_tab;
      ItemButton btnDrawTopTab = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawTopTab == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view; the LinearLayout cast assumes the layout's
      // root type.
      return new MediaActivityDrawVideoBinding((LinearLayout) rootView, btnDrawBottomTab,
          btnDrawFrag, btnDrawFullScreen, btnDrawFullScreenChannel, btnDrawTopTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
