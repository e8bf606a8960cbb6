/*
 * Binds two TextViews of drama_activity_custom_report under a ConstraintLayout root. It either
 * creates the tree through inflate or wraps an existing one through bind. bind fails with the
 * missing id's resource name if either view is absent.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class DramaActivityCustomReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDramaGroupId;

  @NonNull
  public final TextView tvTitle;

  private DramaActivityCustomReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDramaGroupId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDramaGroupId = tvDramaGroupId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityCustomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityCustomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind receives the ConstraintLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.drama_activity_custom_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityCustomReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_drama_group_id is checked first, so if both views are missing the message names it
      // rather than tv_title.
      id = R.id.tv_drama_group_id;
      TextView tvDramaGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaGroupId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other class
      // throws ClassCastException.
      return new DramaActivityCustomReportBinding((ConstraintLayout) rootView, tvDramaGroupId,
          tvTitle);
    }
    // Resolves the int id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
