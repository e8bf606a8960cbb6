/*
 * Binds the detail_web_activity layout, a FrameLayout root, to a holder with six required child
 * views: one LinearLayout, three ComposeViews and two Buttons. inflate builds the tree and calls
 * bind. bind searches the root's descendants for each id in declaration order and stops at the
 * first one it cannot find. The holder is created only when all six resolve; otherwise a
 * NullPointerException names the missing resource.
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

public final class DetailWebActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout blockView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView detailHeader;

  @NonNull
  public final ComposeView detailPlayer;

  @NonNull
  public final Button unlock;

  @NonNull
  public final Button vipBtn;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   * Because the fields are final, each keeps the view it received here.
   */
  private DetailWebActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout blockView, @NonNull ComposeView composeView,
      @NonNull ComposeView detailHeader, @NonNull ComposeView detailPlayer,
      @NonNull Button unlock, @NonNull Button vipBtn) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.composeView = composeView;
    this.detailHeader = detailHeader;
    this.detailPlayer = detailPlayer;
    this.unlock = unlock;
    this.vipBtn = vipBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only shapes layout parameters. Attachment is handled by the check
    // below so bind gets the unattached root.
    View root = inflater.inflate(R.layout.detail_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWebActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_view;
      // findChildViewById takes its result type from the variable. A view that has this id but is
      // not a LinearLayout fails with a ClassCastException at this assignment instead of producing
      // null.
      LinearLayout blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.detail_header;
      ComposeView detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.detail_player;
      ComposeView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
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

      // The root is cast to FrameLayout here, so a different root type throws a ClassCastException
      // after all six lookups have succeeded.
      return new DetailWebActivityBinding((FrameLayout) rootView, blockView, composeView,
          detailHeader, detailPlayer, unlock, vipBtn);
    }
    // For example, if block_view and compose_view are found but detail_header is not, id equals
    // R.id.detail_header at the break. The lookups for detail_player, unlock and vipBtn are then
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
