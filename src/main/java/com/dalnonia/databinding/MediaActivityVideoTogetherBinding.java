/*
 * Wraps the views of the media_activity_video_together layout so callers reach its two buttons and
 * group-id text field through typed fields instead of repeated id lookups. A caller either
 * inflates the layout through one of the inflate methods, which pass the new root on to bind, or
 * hands an existing root straight to bind. bind looks up each required child by id in a fixed
 * order and throws at the first one that is absent, so an instance exists only when every field is
 * non-null. The root is kept as a LinearLayout, so the layout's top view must be one.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaActivityVideoTogetherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterHost;

  @NonNull
  public final Button btnEnterUser;

  @NonNull
  public final EditText etEnterGroupId;

  private MediaActivityVideoTogetherBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterHost, @NonNull Button btnEnterUser,
      @NonNull EditText etEnterGroupId) {
    this.rootView = rootView;
    this.btnEnterHost = btnEnterHost;
    this.btnEnterUser = btnEnterUser;
    this.etEnterGroupId = etEnterGroupId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityVideoTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityVideoTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because attaching through the inflater would make it return
    // the parent instead of the new root; addView below attaches by hand when asked.
    View root = inflater.inflate(R.layout.media_activity_video_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityVideoTogetherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.btn_enter_host;
      Button btnEnterHost = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterHost == null) {
        break missingId;
      }

      id = R.id.btn_enter_user;
      Button btnEnterUser = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterUser == null) {
        break missingId;
      }

      id = R.id.et_enter_group_id;
      EditText etEnterGroupId = ViewBindings.findChildViewById(rootView, id);
      if (etEnterGroupId == null) {
        break missingId;
      }

      return new MediaActivityVideoTogetherBinding((LinearLayout) rootView, btnEnterHost,
          btnEnterUser, etEnterGroupId);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
