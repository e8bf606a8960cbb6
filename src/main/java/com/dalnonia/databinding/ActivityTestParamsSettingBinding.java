/*
 * Binds the activity_test_params_setting layout, whose RelativeLayout root holds one save Button
 * and five EditText fields. inflate builds the view tree from the layout and hands it to bind.
 * bind finds each child by id, in declaration order, and either returns a binding with all six
 * views set or throws with the first missing id. The fields are final and public, so callers read
 * the views straight from the binding after it is built.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityTestParamsSettingBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view passed to bind, stored after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDramaM;

  @NonNull
  public final EditText etDramaN;

  @NonNull
  public final EditText etDramaTipsTopMargin;

  @NonNull
  public final EditText etTitleLeftMargin;

  @NonNull
  public final EditText etTitleTopMargin;

  private ActivityTestParamsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etDramaM, @NonNull EditText etDramaN,
      @NonNull EditText etDramaTipsTopMargin, @NonNull EditText etTitleLeftMargin,
      @NonNull EditText etTitleTopMargin) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDramaM = etDramaM;
    this.etDramaN = etDramaN;
    this.etDramaTipsTopMargin = etDramaTipsTopMargin;
    this.etTitleLeftMargin = etTitleLeftMargin;
    this.etTitleTopMargin = etTitleTopMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestParamsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no container layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestParamsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the returned view is the layout root and not the parent.
    // The parent, when non-null, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_test_params_setting, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView has nothing to add
    // to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestParamsSettingBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so a break leaves the id of the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_drama_m;
      EditText etDramaM = ViewBindings.findChildViewById(rootView, id);
      if (etDramaM == null) {
        break missingId;
      }

      id = R.id.et_drama_n;
      EditText etDramaN = ViewBindings.findChildViewById(rootView, id);
      if (etDramaN == null) {
        break missingId;
      }

      id = R.id.et_drama_tips_top_margin;
      EditText etDramaTipsTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (etDramaTipsTopMargin == null) {
        break missingId;
      }

      id = R.id.et_title_left_margin;
      EditText etTitleLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (etTitleLeftMargin == null) {
        break missingId;
      }

      id = R.id.et_title_top_margin;
      EditText etTitleTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (etTitleTopMargin == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout; a different root type throws a
      // ClassCastException.
      return new ActivityTestParamsSettingBinding((RelativeLayout) rootView, btnSave, etDramaM,
          etDramaN, etDramaTipsTopMargin, etTitleLeftMargin, etTitleTopMargin);
    }
    // For example, if btn_save and et_drama_m are found but et_drama_n is not, id is
    // R.id.et_drama_n. Its resource name is reported, and the three lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
