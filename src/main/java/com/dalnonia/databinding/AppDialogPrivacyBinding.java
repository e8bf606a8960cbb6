/*
 * Binds the app_dialog_privacy layout, a LinearLayout root holding three TextViews, to a typed
 * holder. inflate creates the tree and hands the root to bind. bind looks up each TextView by id
 * among the root's descendants in a fixed order, and builds the holder only when all three are
 * found. If any is missing, the lookup ends with a NullPointerException that names the resource of
 * the first id not found.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class AppDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyCancel;

  @NonNull
  public final TextView tvPrivacyOk;

  private AppDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPrivacyCancel, @NonNull TextView tvPrivacyOk) {
    this.rootView = rootView;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyCancel = tvPrivacyCancel;
    this.tvPrivacyOk = tvPrivacyOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only provides layout parameters. Attaching is done
    // separately, so bind always sees the bare root.
    View root = inflater.inflate(R.layout.app_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_cancel;
      TextView tvPrivacyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_ok;
      TextView tvPrivacyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new AppDialogPrivacyBinding((LinearLayout) rootView, tvPrivacy, tvPrivacyCancel,
          tvPrivacyOk);
    }
    // id still holds the last id tried. For example, if tv_privacy is found but tv_privacy_cancel
    // is not, the message carries the resource name of tv_privacy_cancel, and tv_privacy_ok is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
