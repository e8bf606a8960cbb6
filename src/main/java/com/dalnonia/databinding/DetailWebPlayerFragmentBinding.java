/*
 * Binds the detail_web_player_fragment layout, whose root is a FrameLayout, to a typed holder.
 * inflate builds the tree and calls bind, which casts the root once. bind stores the result as
 * both rootView and webPlayer, so the two fields name one view.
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

public final class DetailWebPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webPlayer;

  private DetailWebPlayerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webPlayer) {
    this.rootView = rootView;
    this.webPlayer = webPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWebPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWebPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.detail_web_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWebPlayerFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw a ClassCastException. No child lookup
    // is done, since the root is the only bound view.
    FrameLayout webPlayer = (FrameLayout) rootView;

    return new DetailWebPlayerFragmentBinding((FrameLayout) rootView, webPlayer);
  }
}
