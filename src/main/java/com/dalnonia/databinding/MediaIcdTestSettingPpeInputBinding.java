/*
 * Binds the media_icd_test_setting_ppe_input layout: two buttons, a text input, a hint label and
 * the root LinearLayout. inflate creates the tree and passes its root to bind; bind finds each
 * child by id in a fixed order and throws at the first one absent. llPpeInputLayout is not looked
 * up at all but is the root itself, so getRoot() and that field return the same object.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaIcdTestSettingPpeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPpeInputNo;

  @NonNull
  public final Button btnPpeInputYes;

  @NonNull
  public final EditText etPpeInputInput;

  /**
   * Same object as rootView; bind sets it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llPpeInputLayout;

  @NonNull
  public final TextView tvHint;

  private MediaIcdTestSettingPpeInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPpeInputNo, @NonNull Button btnPpeInputYes,
      @NonNull EditText etPpeInputInput, @NonNull LinearLayout llPpeInputLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnPpeInputNo = btnPpeInputNo;
    this.btnPpeInputYes = btnPpeInputYes;
    this.etPpeInputInput = etPpeInputInput;
    this.llPpeInputLayout = llPpeInputLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaIcdTestSettingPpeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaIcdTestSettingPpeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at this call so the inflater returns the new root; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.media_icd_test_setting_ppe_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaIcdTestSettingPpeInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.btn_ppe_input_no;
      Button btnPpeInputNo = ViewBindings.findChildViewById(rootView, id);
      if (btnPpeInputNo == null) {
        break missingId;
      }

      id = R.id.btn_ppe_input_yes;
      Button btnPpeInputYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPpeInputYes == null) {
        break missingId;
      }

      id = R.id.et_ppe_input_input;
      EditText etPpeInputInput = ViewBindings.findChildViewById(rootView, id);
      if (etPpeInputInput == null) {
        break missingId;
      }

      // No lookup: the root fills this role and is cast directly; id is not updated, and the next
      // step sets it again before any break can happen.
      LinearLayout llPpeInputLayout = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new MediaIcdTestSettingPpeInputBinding((LinearLayout) rootView, btnPpeInputNo,
          btnPpeInputYes, etPpeInputInput, llPpeInputLayout, tvHint);
    }
    // If tv_hint is missing, id was set to R.id.tv_hint just before the failed lookup, so the
    // message names tv_hint and not the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
