/*
 * Holds typed references to the controls of the activity_login layout: a button, two text inputs
 * and a FrameLayout, all inside a FrameLayout root. inflate creates the tree and passes it to
 * bind. bind looks up the four ids in a fixed order and either returns a complete binding or
 * throws naming the first id it could not find. Any showing or hiding of fl_login_loading is left
 * to the caller; this class only exposes the view.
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

public final class ActivityLoginBinding implements ViewBinding {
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

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLoginSure,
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so inflate returns the layout root that bind
    // casts. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in order: button, name input, password input, loading frame. With several ids
    // missing, the error names the earliest one in that order.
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

      // The root must be a FrameLayout, so a layout whose root has another type throws
      // ClassCastException here even with all four children found.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLoginSure, etLoginName,
          etLoginPwd, flLoginLoading);
    }
    // id still holds the failed lookup when control lands here. getResourceName gives its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
