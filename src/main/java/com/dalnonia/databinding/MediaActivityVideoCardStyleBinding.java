/*
 * Binds the media_activity_video_card_style layout. inflate builds a FrameLayout tree and calls
 * bind, which finds the video_card_rv RecyclerView below the root and keeps both in a holder. If
 * that child is absent, bind throws a NullPointerException naming it.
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

public final class MediaActivityVideoCardStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView videoCardRv;

  private MediaActivityVideoCardStyleBinding(@NonNull FrameLayout rootView,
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
  public static MediaActivityVideoCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityVideoCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. addView attaches afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.media_activity_video_card_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityVideoCardStyleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.video_card_rv;
      // findChildViewById returns null instead of throwing when no descendant has the id, which
      // sends control to the error path.
      RecyclerView videoCardRv = ViewBindings.findChildViewById(rootView, id);
      if (videoCardRv == null) {
        break missingId;
      }

      return new MediaActivityVideoCardStyleBinding((FrameLayout) rootView, videoCardRv);
    }
    // For a missing RecyclerView the message reads Missing required view with ID: followed by a
    // name ending in id/video_card_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
