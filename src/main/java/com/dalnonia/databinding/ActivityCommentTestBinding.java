/*
 * Holds typed references to the LinearLayout root of the activity_comment_test layout and to its
 * three buttons. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each button by ID beneath the root and throws if any is absent, so a constructed binding always
 * has every field set. Callers use getRoot as the content view and the public button fields to
 * attach listeners.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityCommentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeUser;

  @NonNull
  public final Button btnChangeUser2;

  @NonNull
  public final Button btnChangeUser3;

  private ActivityCommentTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeUser,
      @NonNull Button btnChangeUser2, @NonNull Button btnChangeUser3) {
    this.rootView = rootView;
    this.btnChangeUser = btnChangeUser;
    this.btnChangeUser2 = btnChangeUser2;
    this.btnChangeUser3 = btnChangeUser3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_comment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing button
    // in this order. A root that is not a LinearLayout fails the cast instead.
    missingId: {
      id = R.id.btn_change_user;
      Button btnChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUser == null) {
        break missingId;
      }

      id = R.id.btn_change_user_2;
      Button btnChangeUser2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUser2 == null) {
        break missingId;
      }

      id = R.id.btn_change_user_3;
      Button btnChangeUser3 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUser3 == null) {
        break missingId;
      }

      return new ActivityCommentTestBinding((LinearLayout) rootView, btnChangeUser, btnChangeUser2,
          btnChangeUser3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
