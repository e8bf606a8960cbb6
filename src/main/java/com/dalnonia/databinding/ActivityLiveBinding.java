/*
 * Binds the activity_live layout, a ScrollView root with two ItemButton children, into an object
 * whose fields hold those buttons. inflate creates the tree and passes it to bind. bind finds
 * btn_live and then btn_live_card among the root's children and throws with the first missing id.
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

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnLive;

  @NonNull
  public final ItemButton btnLiveCard;

  private ActivityLiveBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnLive,
      @NonNull ItemButton btnLiveCard) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.btnLiveCard = btnLiveCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ScrollView root, not the parent. The parent still sizes it
    // through layout params when it is given.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both buttons are missing, only btn_live is reported, because it is checked first.
    missingId: {
      id = R.id.btn_live;
      ItemButton btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_live_card;
      ItemButton btnLiveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveCard == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root throws ClassCastException.
      return new ActivityLiveBinding((ScrollView) rootView, btnLive, btnLiveCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
