/*
 * Binds activity_draw_video_full_screen, whose RelativeLayout root contains two FrameLayout
 * containers. Both inflate overloads load the layout and pass the result to bind. bind resolves
 * each frame by ID and raises an exception naming the first absent one. Any binding it returns
 * holds both frames and the root for the caller to fill and display.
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

public final class ActivityDrawVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  private ActivityDrawVideoFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2) {
    this.rootView = rootView;
    this.drawStyle1Frame = drawStyle1Frame;
    this.drawStyle1Frame2 = drawStyle1Frame2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root even when attachToParent is
    // false. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_draw_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawVideoFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error message after the block can name the missing
    // frame. drawStyle1Frame is checked first, then drawStyle1Frame2.
    missingId: {
      id = R.id.draw_style1_frame;
      FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      return new ActivityDrawVideoFullScreenBinding((RelativeLayout) rootView, drawStyle1Frame,
          drawStyle1Frame2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
