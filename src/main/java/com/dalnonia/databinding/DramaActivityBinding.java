/*
 * Binds the six ItemButton entries of drama_activity, a layout with a ScrollView root. Callers
 * either inflate or bind. bind looks up each entry by id, and the resulting instance exposes them
 * as final fields alongside the root from getRoot.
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

public final class DramaActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as ItemButton, so the view found for each id must be that class or a subclass.
   */
  @NonNull
  public final ItemButton btnDramaApi;

  @NonNull
  public final ItemButton btnDramaApiLog;

  @NonNull
  public final ItemButton btnDramaCard;

  @NonNull
  public final ItemButton btnDramaDraw;

  @NonNull
  public final ItemButton btnDramaHistory;

  @NonNull
  public final ItemButton btnDramaHome;

  private DramaActivityBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnDramaApi,
      @NonNull ItemButton btnDramaApiLog, @NonNull ItemButton btnDramaCard,
      @NonNull ItemButton btnDramaDraw, @NonNull ItemButton btnDramaHistory,
      @NonNull ItemButton btnDramaHome) {
    this.rootView = rootView;
    this.btnDramaApi = btnDramaApi;
    this.btnDramaApiLog = btnDramaApiLog;
    this.btnDramaCard = btnDramaCard;
    this.btnDramaDraw = btnDramaDraw;
    this.btnDramaHistory = btnDramaHistory;
    this.btnDramaHome = btnDramaHome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is the ScrollView. A parent, when
    // given, only supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.drama_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup's result is assigned to an ItemButton. A view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.btn_drama_api;
      ItemButton btnDramaApi = ViewBindings.findChildViewById(rootView, id);
      if (btnDramaApi == null) {
        break missingId;
      }

      id = R.id.btn_drama_api_log;
      ItemButton btnDramaApiLog = ViewBindings.findChildViewById(rootView, id);
      if (btnDramaApiLog == null) {
        break missingId;
      }

      id = R.id.btn_drama_card;
      ItemButton btnDramaCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDramaCard == null) {
        break missingId;
      }

      id = R.id.btn_drama_draw;
      ItemButton btnDramaDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDramaDraw == null) {
        break missingId;
      }

      id = R.id.btn_drama_history;
      ItemButton btnDramaHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDramaHistory == null) {
        break missingId;
      }

      id = R.id.btn_drama_home;
      ItemButton btnDramaHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDramaHome == null) {
        break missingId;
      }

      // Reached only when all six ids resolved. The argument order must match the constructor's
      // parameter order, because all six share one type and a swap would still compile.
      return new DramaActivityBinding((ScrollView) rootView, btnDramaApi, btnDramaApiLog,
          btnDramaCard, btnDramaDraw, btnDramaHistory, btnDramaHome);
    }
    // id still holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
