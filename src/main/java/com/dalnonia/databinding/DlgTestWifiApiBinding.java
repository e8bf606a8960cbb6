/*
 * Binds the dlg_test_wifi_api layout, a FrameLayout root, to a holder with an ImageView, an inner
 * FrameLayout and a TextView found by id, plus the root itself. inflate builds the tree and calls
 * bind. bind resolves the three children in a fixed order and stops at the first one it cannot
 * find. On success it stores the root twice, as rootView and dlgTestWifiRoot; on failure it throws
 * a NullPointerException naming the missing id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class DlgTestWifiApiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dlgTestWifiCover;

  @NonNull
  public final FrameLayout dlgTestWifiCoverParent;

  @NonNull
  public final TextView dlgTestWifiInfo;

  @NonNull
  public final FrameLayout dlgTestWifiRoot;

  /**
   * The constructor is private, so a holder exists only after bind has located the three child
   * views.
   */
  private DlgTestWifiApiBinding(@NonNull FrameLayout rootView, @NonNull ImageView dlgTestWifiCover,
      @NonNull FrameLayout dlgTestWifiCoverParent, @NonNull TextView dlgTestWifiInfo,
      @NonNull FrameLayout dlgTestWifiRoot) {
    this.rootView = rootView;
    this.dlgTestWifiCover = dlgTestWifiCover;
    this.dlgTestWifiCoverParent = dlgTestWifiCoverParent;
    this.dlgTestWifiInfo = dlgTestWifiInfo;
    this.dlgTestWifiRoot = dlgTestWifiRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTestWifiApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTestWifiApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attach is false. Attachment is done by
    // the check below so bind sees the unattached root.
    View root = inflater.inflate(R.layout.dlg_test_wifi_api, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTestWifiApiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dlg_test_wifi_cover;
      ImageView dlgTestWifiCover = ViewBindings.findChildViewById(rootView, id);
      if (dlgTestWifiCover == null) {
        break missingId;
      }

      id = R.id.dlg_test_wifi_cover_parent;
      FrameLayout dlgTestWifiCoverParent = ViewBindings.findChildViewById(rootView, id);
      if (dlgTestWifiCoverParent == null) {
        break missingId;
      }

      id = R.id.dlg_test_wifi_info;
      TextView dlgTestWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (dlgTestWifiInfo == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below the root.
      // dlgTestWifiRoot is therefore obtained by casting rootView and is the same view as
      // rootView.
      FrameLayout dlgTestWifiRoot = (FrameLayout) rootView;

      return new DlgTestWifiApiBinding((FrameLayout) rootView, dlgTestWifiCover,
          dlgTestWifiCoverParent, dlgTestWifiInfo, dlgTestWifiRoot);
    }
    // For example, if dlg_test_wifi_cover is found but dlg_test_wifi_cover_parent is not, id holds
    // R.id.dlg_test_wifi_cover_parent here, and dlg_test_wifi_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
