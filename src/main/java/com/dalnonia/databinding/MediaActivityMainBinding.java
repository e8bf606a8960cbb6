/*
 * Binds the media_activity_main layout, exposing two ItemButton views and a TextView beneath a
 * ScrollView root. The inflate overloads create the view tree and pass its root to bind, which
 * resolves each child by id and returns a binding only when none is missing.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class MediaActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnNews;

  @NonNull
  public final ItemButton btnVideo;

  @NonNull
  public final TextView tvVersion;

  private MediaActivityMainBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnNews,
      @NonNull ItemButton btnVideo, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNews = btnNews;
    this.btnVideo = btnVideo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-based layout params
    // while returning the root itself.
    View root = inflater.inflate(R.layout.media_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block ends early at the first null lookup and skips the constructor. For example, a
    // layout without btn_video stops there, and tv_version is never looked up.
    missingId: {
      id = R.id.btn_news;
      ItemButton btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ItemButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Needs the root to be a ScrollView for the cast; all three children are non-null at this
      // point.
      return new MediaActivityMainBinding((ScrollView) rootView, btnNews, btnVideo, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
