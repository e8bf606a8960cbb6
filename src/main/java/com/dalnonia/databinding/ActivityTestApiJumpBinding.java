/*
 * Binds the activity_test_api_jump layout, a LinearLayout root with one required RecyclerView,
 * api_jump_recycler, to a public field. inflate creates the tree and hands it to bind, which is
 * the only path to an instance and rejects a layout without that list.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityTestApiJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView apiJumpRecycler;

  private ActivityTestApiJumpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView apiJumpRecycler) {
    this.rootView = rootView;
    this.apiJumpRecycler = apiJumpRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestApiJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestApiJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, so bind receives
    // the right view. The parent only supplies layout params, and a true flag needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_test_api_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestApiJumpBinding bind(@NonNull View rootView) {
    RecyclerView apiJumpRecycler = ViewBindings.findChildViewById(rootView, R.id.api_jump_recycler);
    if (apiJumpRecycler == null) {
      String missingId = rootView.getResources().getResourceName(R.id.api_jump_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast matches getRoot's return type and throws ClassCastException for
    // another root class.
    return new ActivityTestApiJumpBinding((LinearLayout) rootView, apiJumpRecycler);
  }
}
