/*
 * Binds the item_video_card layout, whose root FrameLayout is itself the video card item, so no
 * child lookup is needed. Both inflate paths end in bind, which only checks and casts the root.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.R;

public final class ItemVideoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoCardItem;

  private ItemVideoCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoCardItem) {
    this.rootView = rootView;
    this.videoCardItem = videoCardItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCardBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so videoCardItem and getRoot() return one and the same
    // view.
    FrameLayout videoCardItem = (FrameLayout) rootView;

    return new ItemVideoCardBinding((FrameLayout) rootView, videoCardItem);
  }
}
