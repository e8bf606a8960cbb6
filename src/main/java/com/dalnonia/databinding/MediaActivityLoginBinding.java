/*
 * Binds the media_activity_login layout: a Button, two EditText fields and a FrameLayout inside a
 * FrameLayout root. Callers get a binding either by inflating the layout or by passing an existing
 * root to bind. Both paths end in bind, which fails fast with the name of a missing view.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLoginSure;

  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final FrameLayout flLoginLoading;

  /**
   * Private, so bind is the one place that checks the views before they are stored.
   */
  private MediaActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLoginSure,
      @NonNull EditText etLoginName, @NonNull EditText etLoginPwd,
      @NonNull FrameLayout flLoginLoading) {
    this.rootView = rootView;
    this.btnLoginSure = btnLoginSure;
    this.etLoginName = etLoginName;
    this.etLoginPwd = etLoginPwd;
    this.flLoginLoading = flLoginLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root, which bind needs. When attachToParent
    // is true, parent cannot be null because addView is called on it.
    View root = inflater.inflate(R.layout.media_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so the value seen after the block belongs to the
    // view whose lookup returned null.
    missingId: {
      id = R.id.btn_login_sure;
      Button btnLoginSure = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSure == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      EditText etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.fl_login_loading;
      FrameLayout flLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoginLoading == null) {
        break missingId;
      }

      return new MediaActivityLoginBinding((FrameLayout) rootView, btnLoginSure, etLoginName,
          etLoginPwd, flLoginLoading);
    }
    // getResourceName expects a valid resource id, which holds here because id is only ever
    // assigned one of the R.id constants above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
