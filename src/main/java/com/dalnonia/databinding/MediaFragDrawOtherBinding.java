/*
 * Wraps the media_frag_draw_other layout, whose binding holds only its LinearLayout root and no
 * child views. inflate builds the view tree and hands it to bind, which just checks the root and
 * casts it.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.R;

public final class MediaFragDrawOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MediaFragDrawOtherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFragDrawOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragDrawOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_frag_draw_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragDrawOtherBinding bind(@NonNull View rootView) {
    // The non-null annotation does not stop a null at runtime, so the root is checked here and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new MediaFragDrawOtherBinding((LinearLayout) rootView);
  }
}
