/*
 * Binds the item_setting_host layout to a holder for its root LinearLayout and its one host-name
 * text view. Inflation flows through inflate into bind, and bind can also be used on a tree
 * inflated elsewhere; either way the holder is built only after every required view is found.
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

public final class ItemSettingHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHostName;

  private ItemSettingHostBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHostName) {
    this.rootView = rootView;
    this.tvItemHostName = tvItemHostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingHostBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_host_name;
      TextView tvItemHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHostName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemSettingHostBinding((LinearLayout) rootView, tvItemHostName);
    }
    // Reached only by the break, so id still holds R.id.tv_item_host_name and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
