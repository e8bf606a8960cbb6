/*
 * Holds typed references to the views of the frag_draw_other_test layout: a LinearLayout root, one
 * TextView, one EditText and two Buttons. Both inflate overloads end in bind, and bind can also be
 * called on a view tree inflated elsewhere. bind resolves every child by ID before it calls the
 * private constructor, so an instance exists only when all four children were found.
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

public final class FragDrawOtherTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawOtherTip;

  @NonNull
  public final EditText sharedGroupId;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button submit1;

  private FragDrawOtherTestBinding(@NonNull LinearLayout rootView, @NonNull TextView drawOtherTip,
      @NonNull EditText sharedGroupId, @NonNull Button submit, @NonNull Button submit1) {
    this.rootView = rootView;
    this.drawOtherTip = drawOtherTip;
    this.sharedGroupId = sharedGroupId;
    this.submit = submit;
    this.submit1 = submit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDrawOtherTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDrawOtherTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it without adding the view. The view is attached by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_draw_other_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDrawOtherTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The return is reached only if all four lookups succeed. Any null breaks out with id still
    // holding the ID that failed; for example, a missing submit1 leaves id as R.id.submit1.
    missingId: {
      id = R.id.draw_other_tip;
      TextView drawOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (drawOtherTip == null) {
        break missingId;
      }

      id = R.id.shared_group_id;
      EditText sharedGroupId = ViewBindings.findChildViewById(rootView, id);
      if (sharedGroupId == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit1;
      Button submit1 = ViewBindings.findChildViewById(rootView, id);
      if (submit1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragDrawOtherTestBinding((LinearLayout) rootView, drawOtherTip, sharedGroupId,
          submit, submit1);
    }
    // getResourceName turns the numeric ID that failed into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
