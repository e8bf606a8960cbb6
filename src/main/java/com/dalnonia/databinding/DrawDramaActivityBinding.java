/*
 * Wraps the draw_drama_activity layout: a FrameLayout root with one required FrameLayout child,
 * draw_drama_frame. Both inflate overloads delegate to bind, which looks the child up and throws
 * if it is absent, so a returned binding always holds both views.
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

public final class DrawDramaActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawDramaFrame;

  private DrawDramaActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drawDramaFrame) {
    this.rootView = rootView;
    this.drawDramaFrame = drawDramaFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawDramaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawDramaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params here; the addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.draw_drama_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawDramaActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.draw_drama_frame;
      FrameLayout drawDramaFrame = ViewBindings.findChildViewById(rootView, id);
      if (drawDramaFrame == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a FrameLayout.
      return new DrawDramaActivityBinding((FrameLayout) rootView, drawDramaFrame);
    }
    // Only draw_drama_frame can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
