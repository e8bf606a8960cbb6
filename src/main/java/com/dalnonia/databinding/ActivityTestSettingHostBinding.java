/*
 * Binds the activity_test_setting_host layout: a LinearLayout root holding a save Button, an
 * EditText and a RecyclerView. The flow runs from inflate, which creates the tree from the layout,
 * to bind, which looks up the three children by id. bind builds the binding only when all three
 * are present and otherwise throws with the first missing id. The binding holds the same view
 * instances the layout created, so changes made through its fields show on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityTestSettingHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSettingHostSave;

  @NonNull
  public final EditText etSettingHostInput;

  @NonNull
  public final RecyclerView rvSettingHostInput;

  private ActivityTestSettingHostBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSettingHostSave, @NonNull EditText etSettingHostInput,
      @NonNull RecyclerView rvSettingHostInput) {
    this.rootView = rootView;
    this.btnSettingHostSave = btnSettingHostSave;
    this.etSettingHostInput = etSettingHostInput;
    this.rvSettingHostInput = rvSettingHostInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSettingHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. The given parent is used only for
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_test_setting_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSettingHostBinding bind(@NonNull View rootView) {
    // Holds whichever id is being searched, so the error path can name the child that is missing.
    int id;
    missingId: {
      id = R.id.btn_setting_host_save;
      Button btnSettingHostSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingHostSave == null) {
        break missingId;
      }

      id = R.id.et_setting_host_input;
      EditText etSettingHostInput = ViewBindings.findChildViewById(rootView, id);
      if (etSettingHostInput == null) {
        break missingId;
      }

      id = R.id.rv_setting_host_input;
      RecyclerView rvSettingHostInput = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingHostInput == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type makes this cast throw.
      return new ActivityTestSettingHostBinding((LinearLayout) rootView, btnSettingHostSave,
          etSettingHostInput, rvSettingHostInput);
    }
    // For example, if the Button and EditText are found but rv_setting_host_input is not, the
    // message names that RecyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
