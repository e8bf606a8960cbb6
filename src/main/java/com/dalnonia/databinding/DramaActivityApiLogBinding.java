/*
 * Binds four buttons of drama_activity_api_log under a ScrollView root. Both inflate overloads end
 * in bind, which looks up the buttons in declaration order, stops at the first absent one and
 * reports its resource name. When all are present it returns an instance whose fields and root
 * stay fixed for its lifetime.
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

public final class DramaActivityApiLogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogDramaHomeActivate;

  @NonNull
  public final Button btnLogDramaHomeEnter;

  @NonNull
  public final Button btnLogDramaHomeItemShow;

  @NonNull
  public final Button btnLogDramaHomeStay;

  private DramaActivityApiLogBinding(@NonNull ScrollView rootView,
      @NonNull Button btnLogDramaHomeActivate, @NonNull Button btnLogDramaHomeEnter,
      @NonNull Button btnLogDramaHomeItemShow, @NonNull Button btnLogDramaHomeStay) {
    this.rootView = rootView;
    this.btnLogDramaHomeActivate = btnLogDramaHomeActivate;
    this.btnLogDramaHomeEnter = btnLogDramaHomeEnter;
    this.btnLogDramaHomeItemShow = btnLogDramaHomeItemShow;
    this.btnLogDramaHomeStay = btnLogDramaHomeStay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityApiLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityApiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView itself. If attachToParent is
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.drama_activity_api_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityApiLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below rootView. If the root is a single view with no children, every lookup
      // returns null, so this first id is the one reported.
      id = R.id.btn_log_drama_home_activate;
      Button btnLogDramaHomeActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnLogDramaHomeActivate == null) {
        break missingId;
      }

      id = R.id.btn_log_drama_home_enter;
      Button btnLogDramaHomeEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnLogDramaHomeEnter == null) {
        break missingId;
      }

      id = R.id.btn_log_drama_home_item_show;
      Button btnLogDramaHomeItemShow = ViewBindings.findChildViewById(rootView, id);
      if (btnLogDramaHomeItemShow == null) {
        break missingId;
      }

      id = R.id.btn_log_drama_home_stay;
      Button btnLogDramaHomeStay = ViewBindings.findChildViewById(rootView, id);
      if (btnLogDramaHomeStay == null) {
        break missingId;
      }

      // All four buttons are non-null here, but the cast to ScrollView can still fail if bind was
      // given a root of another type.
      return new DramaActivityApiLogBinding((ScrollView) rootView, btnLogDramaHomeActivate,
          btnLogDramaHomeEnter, btnLogDramaHomeItemShow, btnLogDramaHomeStay);
    }
    // The message is built from the resource name, so it identifies the view even though the id is
    // only an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
