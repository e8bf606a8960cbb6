/*
 * Binds the media_activity_live_entrance layout to typed fields: an ImageView, a FrameLayout and a
 * ProgressBar under a LinearLayout root. inflate builds the tree and defers to bind, which checks
 * each required view and throws NullPointerException naming the first one not found.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaActivityLiveEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveEntrance;

  @NonNull
  public final FrameLayout liveDemoEntry;

  @NonNull
  public final ProgressBar liveDemoEntryProgress;

  private MediaActivityLiveEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveEntrance, @NonNull FrameLayout liveDemoEntry,
      @NonNull ProgressBar liveDemoEntryProgress) {
    this.rootView = rootView;
    this.ivLiveEntrance = ivLiveEntrance;
    this.liveDemoEntry = liveDemoEntry;
    this.liveDemoEntryProgress = liveDemoEntryProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityLiveEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityLiveEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_activity_live_entrance, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating with false, still returns the layout's root and lets bind
      // run on it instead of on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityLiveEntranceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest missing one. A layout
    // lacking only live_demo_entry_progress passes the first two checks and fails on the third.
    missingId: {
      id = R.id.iv_live_entrance;
      ImageView ivLiveEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveEntrance == null) {
        break missingId;
      }

      id = R.id.live_demo_entry;
      FrameLayout liveDemoEntry = ViewBindings.findChildViewById(rootView, id);
      if (liveDemoEntry == null) {
        break missingId;
      }

      id = R.id.live_demo_entry_progress;
      ProgressBar liveDemoEntryProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveDemoEntryProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast to pass.
      return new MediaActivityLiveEntranceBinding((LinearLayout) rootView, ivLiveEntrance,
          liveDemoEntry, liveDemoEntryProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
