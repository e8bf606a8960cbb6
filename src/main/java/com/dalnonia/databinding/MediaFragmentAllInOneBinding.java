/*
 * Gives typed access to the media_fragment_all_in_one layout: three ItemButton children, a
 * LinearLayout and the ScrollView that is the root. inflate creates the tree and passes its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the four
 * children by id in order and stops at the first one missing, so a binding is built only when all
 * four are present.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class MediaFragmentAllInOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnDrama;

  @NonNull
  public final ItemButton btnNews;

  @NonNull
  public final ItemButton btnVideo;

  /**
   * A LinearLayout found by id among the root's descendants; it is a different object from the
   * ScrollView root.
   */
  @NonNull
  public final LinearLayout llRoot;

  private MediaFragmentAllInOneBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnDrama,
      @NonNull ItemButton btnNews, @NonNull ItemButton btnVideo,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnDrama = btnDrama;
    this.btnNews = btnNews;
    this.btnVideo = btnVideo;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFragmentAllInOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragmentAllInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step; attaching happens separately below
    // so the returned root is the ScrollView itself.
    View root = inflater.inflate(R.layout.media_fragment_all_in_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragmentAllInOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind: if btn_news is missing,
    // btnDrama is found, id holds R.id.btn_news at the break, and the message names btn_news.
    missingId: {
      id = R.id.btn_drama;
      ItemButton btnDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnDrama == null) {
        break missingId;
      }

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

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found; a root of another type
      // throws ClassCastException here.
      return new MediaFragmentAllInOneBinding((ScrollView) rootView, btnDrama, btnNews, btnVideo,
          llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
