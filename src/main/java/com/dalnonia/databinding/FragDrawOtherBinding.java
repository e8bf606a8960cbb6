/*
 * Wraps the frag_draw_other layout, whose LinearLayout root has no bound children, so bind checks
 * only that the root is non-null and a LinearLayout.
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

public final class FragDrawOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragDrawOtherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDrawOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDrawOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only builds the root's layout params here; addView attaches the root when
    // attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.frag_draw_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDrawOtherBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a NullPointerException carrying the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException at this cast.
    return new FragDrawOtherBinding((LinearLayout) rootView);
  }
}
