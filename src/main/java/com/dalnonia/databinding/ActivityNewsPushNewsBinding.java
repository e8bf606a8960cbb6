/*
 * Binds the activity_news_push_news layout, a LinearLayout root with a required Button
 * btn_push_send and a required EditText et_push_group_id, to public fields. bind looks both up in
 * that order and throws for the first one missing, and either inflate overload ends in bind.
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

public final class ActivityNewsPushNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPushSend;

  @NonNull
  public final EditText etPushGroupId;

  /**
   * Private: only bind builds instances, so both views are known to be present.
   */
  private ActivityNewsPushNewsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPushSend, @NonNull EditText etPushGroupId) {
    this.rootView = rootView;
    this.btnPushSend = btnPushSend;
    this.etPushGroupId = etPushGroupId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPushNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPushNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_push_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPushNewsBinding bind(@NonNull View rootView) {
    // The generic lookup is cast to Button here, so a view of an unrelated class under this id
    // throws ClassCastException before the null check.
    Button btnPushSend = ViewBindings.findChildViewById(rootView, R.id.btn_push_send);
    if (btnPushSend == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_push_send);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Looked up only once the button exists; if both were absent, the message would name
    // btn_push_send alone.
    EditText etPushGroupId = ViewBindings.findChildViewById(rootView, R.id.et_push_group_id);
    if (etPushGroupId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.et_push_group_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNewsPushNewsBinding((LinearLayout) rootView, btnPushSend, etPushGroupId);
  }
}
