/*
 * Wraps the home_all_ad_fragment_layout layout, whose only bound view is its root, a
 * FragmentContainerView. inflate builds the tree, attaches it to the parent only on request, and
 * passes the root to bind. bind exposes that single object both through getRoot and as
 * homeAllAdFragment.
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

public final class HomeAllAdFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeAllAdFragment;

  private HomeAllAdFragmentLayoutBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeAllAdFragment) {
    this.rootView = rootView;
    this.homeAllAdFragment = homeAllAdFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAllAdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAllAdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_all_ad_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAllAdFragmentLayoutBinding bind(@NonNull View rootView) {
    // No child is looked up by ID here, so this explicit check is the only failure path for a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a FragmentContainerView. The same
    // reference is stored twice: once as the root and once as the public field.
    FragmentContainerView homeAllAdFragment = (FragmentContainerView) rootView;

    return new HomeAllAdFragmentLayoutBinding((FragmentContainerView) rootView, homeAllAdFragment);
  }
}
