/*
 * Binds the home_all_ad_item layout, whose root FrameLayout is also its only named view. inflate
 * and bind work as in the other bindings, but no child lookup is needed. getRoot and homeAllItem
 * therefore return the same FrameLayout.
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

public final class HomeAllAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeAllItem;

  private HomeAllAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeAllItem) {
    this.rootView = rootView;
    this.homeAllItem = homeAllItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAllAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAllAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_all_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAllAdItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout homeAllItem = (FrameLayout) rootView;

    return new HomeAllAdItemBinding((FrameLayout) rootView, homeAllItem);
  }
}
