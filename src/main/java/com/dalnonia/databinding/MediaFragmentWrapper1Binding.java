/*
 * Binds the media_fragment_wrapper_1 layout, a FrameLayout root holding one required FrameLayout
 * under fl_container. inflate creates the views and hands the root to bind, which throws a
 * NullPointerException naming the id when that container is absent.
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

public final class MediaFragmentWrapper1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private MediaFragmentWrapper1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFragmentWrapper1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragmentWrapper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, and then no container supplies layout params; when one is given it
    // shapes the params only, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.media_fragment_wrapper_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragmentWrapper1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path after the block can name the missing view.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new MediaFragmentWrapper1Binding((FrameLayout) rootView, flContainer);
    }
    // Reached only by the break, so id is always fl_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
