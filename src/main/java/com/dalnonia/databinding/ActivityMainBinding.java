/*
 * Exposes the views of the activity_main layout: two ItemButton entries and a TextView, all inside
 * a ScrollView root. inflate creates the tree and hands it to bind. bind looks up the three ids in
 * turn and constructs the binding only when every one resolves; otherwise it throws naming the
 * first missing id. The binding keeps only references, so any text shown in tv_version is set by
 * whoever holds it.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnNews;

  @NonNull
  public final ItemButton btnVideo;

  @NonNull
  public final TextView tvVersion;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnNews,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the ScrollView root that bind casts. The parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is btn_news, btn_video, then tv_version. Only the first missing id in that
    // order reaches the message.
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

      // A root that is not a ScrollView throws ClassCastException at this cast, after all three
      // children were found.
      return new ActivityMainBinding((ScrollView) rootView, btnNews, btnVideo, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
