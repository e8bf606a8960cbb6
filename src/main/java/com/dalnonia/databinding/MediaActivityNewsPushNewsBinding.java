/*
 * Binds the media_activity_news_push_news layout, giving typed access to a send Button, a CheckBox
 * and an EditText under a LinearLayout root. inflate creates the tree and calls bind. bind
 * resolves the three children in that order and throws a NullPointerException naming the first one
 * not found.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaActivityNewsPushNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPushSend;

  @NonNull
  public final CheckBox cbFromShare;

  @NonNull
  public final EditText etPushGroupId;

  /**
   * Every argument has been null-checked by bind before this private constructor runs.
   */
  private MediaActivityNewsPushNewsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPushSend, @NonNull CheckBox cbFromShare, @NonNull EditText etPushGroupId) {
    this.rootView = rootView;
    this.btnPushSend = btnPushSend;
    this.cbFromShare = cbFromShare;
    this.etPushGroupId = etPushGroupId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsPushNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsPushNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only lends layout params. Attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_activity_news_push_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsPushNewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_push_send;
      Button btnPushSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSend == null) {
        break missingId;
      }

      id = R.id.cb_from_share;
      CheckBox cbFromShare = ViewBindings.findChildViewById(rootView, id);
      if (cbFromShare == null) {
        break missingId;
      }

      // If only et_push_group_id is missing, id still holds its value when the break happens, so
      // the message ends in id/et_push_group_id.
      id = R.id.et_push_group_id;
      EditText etPushGroupId = ViewBindings.findChildViewById(rootView, id);
      if (etPushGroupId == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type fails with ClassCastException.
      return new MediaActivityNewsPushNewsBinding((LinearLayout) rootView, btnPushSend, cbFromShare,
          etPushGroupId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
