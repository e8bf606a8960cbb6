/*
 * Binds the main_fragment_all_in_one layout, whose root is a ScrollView containing an ItemButton
 * for media and a LinearLayout with id ui_ll_root. The inflate methods create the tree and
 * delegate to bind, which finds both children in order and builds the holder or throws naming the
 * first missing id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class MainFragmentAllInOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnMedia;

  @NonNull
  public final LinearLayout uiLlRoot;

  private MainFragmentAllInOneBinding(@NonNull ScrollView rootView,
      @NonNull ItemButton btnMedia, @NonNull LinearLayout uiLlRoot) {
    this.rootView = rootView;
    this.btnMedia = btnMedia;
    this.uiLlRoot = uiLlRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentAllInOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentAllInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from the parent
    // without adding it; the add happens just below when requested.
    View root = inflater.inflate(R.layout.main_fragment_all_in_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentAllInOneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_media;
      ItemButton btnMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnMedia == null) {
        break missingId;
      }

      // Looked up after btn_media, so a layout missing both reports btn_media.
      id = R.id.ui_ll_root;
      LinearLayout uiLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (uiLlRoot == null) {
        break missingId;
      }

      // The cast presumes the layout root is a ScrollView; bind on any other root type throws
      // ClassCastException after both lookups succeed.
      return new MainFragmentAllInOneBinding((ScrollView) rootView, btnMedia, uiLlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
