/*
 * Binds the media_activity_video layout, a ScrollView root holding seven ItemButton children.
 * inflate creates the tree and defers to bind. bind looks up the seven buttons one after another
 * and constructs the holder only after every lookup returns a view. The first lookup that returns
 * null stops the sequence, and its id supplies the resource name in the NullPointerException that
 * is thrown.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class MediaActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnDrawFullScreenQuiz;

  @NonNull
  public final ItemButton btnDrawVideo;

  @NonNull
  public final ItemButton btnGridVideo;

  @NonNull
  public final ItemButton btnVideoCard14;

  @NonNull
  public final ItemButton btnVideoCard24;

  @NonNull
  public final ItemButton btnVideoCardDialog;

  @NonNull
  public final ItemButton btnVideoCardNews;

  /**
   * Private and reached only from bind, so each button field is non-null once an instance exists.
   */
  private MediaActivityVideoBinding(@NonNull ScrollView rootView,
      @NonNull ItemButton btnDrawFullScreenQuiz, @NonNull ItemButton btnDrawVideo,
      @NonNull ItemButton btnGridVideo, @NonNull ItemButton btnVideoCard14,
      @NonNull ItemButton btnVideoCard24, @NonNull ItemButton btnVideoCardDialog,
      @NonNull ItemButton btnVideoCardNews) {
    this.rootView = rootView;
    this.btnDrawFullScreenQuiz = btnDrawFullScreenQuiz;
    this.btnDrawVideo = btnDrawVideo;
    this.btnGridVideo = btnGridVideo;
    this.btnVideoCard14 = btnVideoCard14;
    this.btnVideoCard24 = btnVideoCard24;
    this.btnVideoCardDialog = btnVideoCardDialog;
    this.btnVideoCardNews = btnVideoCardNews;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned ScrollView has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView adds the root
    // instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.media_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup. If btn_grid_video is absent, the two earlier lookups
      // succeed, the third breaks out, and the message names btn_grid_video. The four later ids
      // are never checked.
      id = R.id.btn_draw_full_screen_quiz;
      ItemButton btnDrawFullScreenQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawFullScreenQuiz == null) {
        break missingId;
      }

      id = R.id.btn_draw_video;
      ItemButton btnDrawVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawVideo == null) {
        break missingId;
      }

      id = R.id.btn_grid_video;
      ItemButton btnGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnGridVideo == null) {
        break missingId;
      }

      id = R.id.btn_video_card_14;
      ItemButton btnVideoCard14 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCard14 == null) {
        break missingId;
      }

      id = R.id.btn_video_card_24;
      ItemButton btnVideoCard24 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCard24 == null) {
        break missingId;
      }

      id = R.id.btn_video_card_dialog;
      ItemButton btnVideoCardDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCardDialog == null) {
        break missingId;
      }

      id = R.id.btn_video_card_news;
      ItemButton btnVideoCardNews = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCardNews == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Another root type throws
      // ClassCastException rather than the missing-view message.
      return new MediaActivityVideoBinding((ScrollView) rootView, btnDrawFullScreenQuiz,
          btnDrawVideo, btnGridVideo, btnVideoCard14, btnVideoCard24, btnVideoCardDialog,
          btnVideoCardNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
