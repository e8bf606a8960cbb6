/*
 * Binds the activity_staggered_grid_full_screen_style layout, a FrameLayout root with one required
 * FrameLayout child, grid_frame, to a holder object. Either inflate overload builds the tree and
 * passes it to bind, which finds the child or throws, then stores root and child together.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityStaggeredGridFullScreenStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gridFrame;

  private ActivityStaggeredGridFullScreenStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gridFrame) {
    this.rootView = rootView;
    this.gridFrame = gridFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaggeredGridFullScreenStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent for layout params and nothing attached,
    // leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaggeredGridFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staggered_grid_full_screen_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaggeredGridFullScreenStyleBinding bind(@NonNull View rootView) {
    // grid_frame is looked up among the root's descendants. A null result means the layout lacks
    // it, and the message reports the full resource name of that id.
    FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, R.id.grid_frame);
    if (gridFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.grid_frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityStaggeredGridFullScreenStyleBinding((FrameLayout) rootView, gridFrame);
  }
}
