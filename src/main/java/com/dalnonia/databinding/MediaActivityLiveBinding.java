/*
 * Binds the media_activity_live layout. The inflate methods build its view tree and pass the root
 * to bind, which looks up four ItemButton children by id and builds the binding only when all four
 * are found. Every field is final and set once in the private constructor, so each reference stays
 * non-null.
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

public final class MediaActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnLive;

  @NonNull
  public final ItemButton btnLiveCard;

  @NonNull
  public final ItemButton btnLiveCpsProduct;

  @NonNull
  public final ItemButton btnLivePersonalRec;

  private MediaActivityLiveBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnLive,
      @NonNull ItemButton btnLiveCard, @NonNull ItemButton btnLiveCpsProduct,
      @NonNull ItemButton btnLivePersonalRec) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.btnLiveCard = btnLiveCard;
    this.btnLiveCpsProduct = btnLiveCpsProduct;
    this.btnLivePersonalRec = btnLivePersonalRec;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning that root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id keeps the id of the latest lookup, so after a break it names the missing view. If
    // btn_live_card and btn_live_personal_rec are both absent, the error names btn_live_card.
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

      id = R.id.btn_live_cps_product;
      ItemButton btnLiveCpsProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveCpsProduct == null) {
        break missingId;
      }

      id = R.id.btn_live_personal_rec;
      ItemButton btnLivePersonalRec = ViewBindings.findChildViewById(rootView, id);
      if (btnLivePersonalRec == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, otherwise a ClassCastException is
      // thrown.
      return new MediaActivityLiveBinding((ScrollView) rootView, btnLive, btnLiveCard,
          btnLiveCpsProduct, btnLivePersonalRec);
    }
    // getResourceName turns the missing numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
