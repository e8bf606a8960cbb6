/*
 * Binds the activity_video_card_style layout: a FrameLayout root holding one RecyclerView, which
 * is found by id. inflate creates the tree and passes it to bind. bind returns a binding only if
 * the RecyclerView is present and otherwise throws with its resource name. The root and the
 * RecyclerView are separate views, unlike layouts whose root is the bound view.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityVideoCardStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView videoCardRv;

  private ActivityVideoCardStyleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView videoCardRv) {
    this.rootView = rootView;
    this.videoCardRv = videoCardRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the FrameLayout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_card_style, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCardStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_card_rv;
      // The result is cast to RecyclerView on assignment, so a view with this id of another type
      // throws a ClassCastException rather than yielding null.
      RecyclerView videoCardRv = ViewBindings.findChildViewById(rootView, id);
      if (videoCardRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityVideoCardStyleBinding((FrameLayout) rootView, videoCardRv);
    }
    // Reached only when video_card_rv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
