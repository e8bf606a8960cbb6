/*
 * Binds the main_test_activity layout, a ScrollView root with an ItemButton and a LinearLayout.
 * Calls go from inflate to bind, which looks up btn_luckycat then ll_root and returns a holder
 * with both, or throws a NullPointerException naming the first one it could not find.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class MainTestActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnLuckycat;

  @NonNull
  public final LinearLayout llRoot;

  private MainTestActivityBinding(@NonNull ScrollView rootView,
      @NonNull ItemButton btnLuckycat, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnLuckycat = btnLuckycat;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a parent, so a container
    // that later adds it without params falls back on its own default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_test_activity, parent, false);
    // attachToParent true with a null parent fails here, so callers must supply both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTestActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_luckycat;
      ItemButton btnLuckycat = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckycat == null) {
        break missingId;
      }

      // Reached only when btn_luckycat was found; a failure here leaves id at ll_root for the
      // error message.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      return new MainTestActivityBinding((ScrollView) rootView, btnLuckycat, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
