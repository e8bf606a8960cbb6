/*
 * Wraps the view tree of the activity_grid_full_screen_style layout so callers reach its single
 * required child through a typed final field instead of calling findViewById. Callers either use
 * an inflate overload, which inflates the layout and hands the result to bind, or call bind on a
 * tree inflated elsewhere. In both cases bind checks grid_frame before it builds an instance.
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

public final class ActivityGridFullScreenStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gridFrame;

  private ActivityGridFullScreenStyleBinding(@NonNull FrameLayout rootView,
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
  public static ActivityGridFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, rather
    // than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_grid_full_screen_style, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridFullScreenStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException even after
      // grid_frame was found.
      return new ActivityGridFullScreenStyleBinding((FrameLayout) rootView, gridFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
