/*
 * Wraps the drama_spinner_item layout, whose root is a single TextView with no bound children, so
 * bind needs no ID lookups and just casts the root.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.R;

public final class DramaSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DramaSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only gives the root its layout params; otherwise addView
    // attaches it.
    View root = inflater.inflate(R.layout.drama_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaSpinnerItemBinding bind(@NonNull View rootView) {
    // Checked explicitly, so a null root fails with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new DramaSpinnerItemBinding((TextView) rootView);
  }
}
