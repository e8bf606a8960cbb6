/*
 * Binds the views of drama_activity_api_detail, whose root is a FrameLayout holding two more
 * FrameLayouts, a LinearLayout, a Compose host view and two buttons. inflate creates the tree and
 * passes its root to bind. bind resolves each id in turn and either builds the binding or throws
 * with the name of the first absent id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class DramaActivityApiDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLockPopup;

  @NonNull
  public final LinearLayout blockView;

  /**
   * A ComposeView is bound like any other view. Setting its content is left to callers.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Button unlock;

  @NonNull
  public final Button vipBtn;

  private DramaActivityApiDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLockPopup, @NonNull LinearLayout blockView,
      @NonNull ComposeView composeView, @NonNull FrameLayout flContainer, @NonNull Button unlock,
      @NonNull Button vipBtn) {
    this.rootView = rootView;
    this.adLockPopup = adLockPopup;
    this.blockView = blockView;
    this.composeView = composeView;
    this.flContainer = flContainer;
    this.unlock = unlock;
    this.vipBtn = vipBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityApiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityApiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's FrameLayout root, which bind
    // casts. Attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.drama_activity_api_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityApiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids mix camelCase (adLockPopup, vipBtn, unlock) with snake_case entries. Each R.id
      // name must match the layout's declaration exactly, while the fields use the camelCase form
      // of each id.
      id = R.id.adLockPopup;
      FrameLayout adLockPopup = ViewBindings.findChildViewById(rootView, id);
      if (adLockPopup == null) {
        break missingId;
      }

      id = R.id.block_view;
      LinearLayout blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.vipBtn;
      Button vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups pass. A root of any other class
      // throws ClassCastException here.
      return new DramaActivityApiDetailBinding((FrameLayout) rootView, adLockPopup, blockView,
          composeView, flContainer, unlock, vipBtn);
    }
    // id still holds the id of the lookup that failed. For example, if only the unlock button is
    // missing, the message names the unlock id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
