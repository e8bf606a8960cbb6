/*
 * Binds the activity_widget layout, a RelativeLayout root holding four FrameLayout containers.
 * inflate builds the tree from the layout and passes it to bind. bind looks up the four containers
 * by id in a fixed order and returns a binding only when all of them are found. Otherwise it
 * throws with the first missing id. All four fields share one type, so the constructor's argument
 * order is what keeps each field matched to its id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityWidgetBinding implements ViewBinding {
  /**
   * The root is kept private and is returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final FrameLayout flBubbleContainer;

  @NonNull
  public final FrameLayout flPushContainer;

  @NonNull
  public final FrameLayout flTextChainContainer;

  private ActivityWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull FrameLayout flBubbleContainer,
      @NonNull FrameLayout flPushContainer, @NonNull FrameLayout flTextChainContainer) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.flBubbleContainer = flBubbleContainer;
    this.flPushContainer = flPushContainer;
    this.flTextChainContainer = flTextChainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root, not the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the container that could not be found.
    int id;
    missingId: {
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_bubble_container;
      FrameLayout flBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBubbleContainer == null) {
        break missingId;
      }

      id = R.id.fl_push_container;
      FrameLayout flPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPushContainer == null) {
        break missingId;
      }

      id = R.id.fl_text_chain_container;
      FrameLayout flTextChainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTextChainContainer == null) {
        break missingId;
      }

      // Argument order must match the lookups above, because all four are FrameLayouts and a swap
      // would still compile. The root must be a RelativeLayout.
      return new ActivityWidgetBinding((RelativeLayout) rootView, flBannerContainer,
          flBubbleContainer, flPushContainer, flTextChainContainer);
    }
    // For example, if the banner and bubble containers are found but fl_push_container is not,
    // that id is reported and the text-chain lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
