/*
 * Binds the activity_test_hot_widget_api layout, a FrameLayout root with five required views (an
 * ImageView, a RelativeLayout and three TextViews), to public fields. inflate delegates to bind,
 * which looks the views up in order inside a labeled block. Success returns from within the block,
 * and any failure breaks out carrying the missing id to one shared throw.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityTestHotWidgetApiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpCount;

  @NonNull
  public final TextView tvWatchCount;

  private ActivityTestHotWidgetApiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvTitle, @NonNull TextView tvUpCount,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlBanner = rlBanner;
    this.tvTitle = tvTitle;
    this.tvUpCount = tvUpCount;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHotWidgetApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHotWidgetApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_hot_widget_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHotWidgetApiBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found. Every path that leaves the block by break assigns
    // it, so it is always set when read after the block.
    int id;
    missingId: {
      // Each lookup runs only after all earlier ones succeeded. If tv_title alone were missing,
      // iv_cover and rl_banner would be found, id would become R.id.tv_title, and tv_up_count and
      // tv_watch_count would never be searched.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, R.id.rl_banner);
      if (rlBanner == null) {
        id = R.id.rl_banner;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvUpCount = ViewBindings.findChildViewById(rootView, R.id.tv_up_count);
      if (tvUpCount == null) {
        id = R.id.tv_up_count;
        break missingId;
      }

      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, R.id.tv_watch_count);
      if (tvWatchCount == null) {
        id = R.id.tv_watch_count;
        break missingId;
      }

      // Returning here skips the code after the block, so the throw below runs only when a break
      // occurred.
      return new ActivityTestHotWidgetApiBinding((FrameLayout) rootView, ivCover, rlBanner, tvTitle,
          tvUpCount, tvWatchCount);
    }
    // The numeric id recorded by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
