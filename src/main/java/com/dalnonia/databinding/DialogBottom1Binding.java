/*
 * Binds the dialog_bottom_1 layout, a LinearLayout root with four required TextViews, to a typed
 * holder. inflate creates the tree and passes the root to bind. bind looks the TextViews up by id
 * among the root's descendants in the order tv_all, tv_all_with_theater, tv_follow, tv_recommend.
 * It returns a holder only when all four exist, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class DialogBottom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllWithTheater;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRecommend;

  /**
   * The constructor is private, so a holder exists only after bind has found every TextView. None
   * of these fields can hold null when built through bind.
   */
  private DialogBottom1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvAllWithTheater, @NonNull TextView tvFollow,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvAllWithTheater = tvAllWithTheater;
    this.tvFollow = tvFollow;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout parameters. The manual addView below lets
    // callers choose attachment without changing what bind receives.
    View root = inflater.inflate(R.layout.dialog_bottom_1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottom1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_with_theater;
      TextView tvAllWithTheater = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithTheater == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws a ClassCastException here.
      return new DialogBottom1Binding((LinearLayout) rootView, tvAll, tvAllWithTheater, tvFollow,
          tvRecommend);
    }
    // For example, with tv_all and tv_all_with_theater present but tv_follow missing, id is
    // R.id.tv_follow here. tv_recommend is then never looked up, even if it is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
