/*
 * Binds the two buttons of drama_activity_history, whose root is a ScrollView. inflate builds the
 * tree and delegates to bind. bind finds each button by id and throws NullPointerException naming
 * the first one it cannot find. Otherwise it returns a binding that holds both buttons and the
 * root.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class DramaActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClearDramaHistory;

  @NonNull
  public final Button btnGetDramaHistory;

  private DramaActivityHistoryBinding(@NonNull ScrollView rootView,
      @NonNull Button btnClearDramaHistory, @NonNull Button btnGetDramaHistory) {
    this.rootView = rootView;
    this.btnClearDramaHistory = btnClearDramaHistory;
    this.btnGetDramaHistory = btnGetDramaHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the ScrollView. If attachToParent is
    // true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.drama_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_clear_drama_history is looked up before btn_get_drama_history, which fixes which one
      // is reported when both are missing.
      id = R.id.btn_clear_drama_history;
      Button btnClearDramaHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDramaHistory == null) {
        break missingId;
      }

      id = R.id.btn_get_drama_history;
      Button btnGetDramaHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDramaHistory == null) {
        break missingId;
      }

      // A binding is built only when both buttons are present, so its fields never hold null.
      return new DramaActivityHistoryBinding((ScrollView) rootView, btnClearDramaHistory,
          btnGetDramaHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
