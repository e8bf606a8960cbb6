/*
 * Binds the detail_web_player layout, whose root is a FragmentContainerView, to a typed holder.
 * bind casts that root and stores it in both rootView and detailWebPlayer, so the two fields refer
 * to the same view. inflate passes freshly inflated roots into bind.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.R;

public final class DetailWebPlayerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView detailWebPlayer;

  private DetailWebPlayerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView detailWebPlayer) {
    this.rootView = rootView;
    this.detailWebPlayer = detailWebPlayer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_web_player, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWebPlayerBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView detailWebPlayer = (FragmentContainerView) rootView;

    return new DetailWebPlayerBinding((FragmentContainerView) rootView, detailWebPlayer);
  }
}
