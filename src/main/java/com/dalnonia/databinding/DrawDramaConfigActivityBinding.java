/*
 * Wraps the draw_drama_config_activity layout: a LinearLayout root with twelve required children,
 * namely a Button, three EditTexts, a RelativeLayout, four SwitchButtons, an ImageView and two
 * TextViews, each kept in a final field. The inflate overloads inflate the layout and call bind.
 * bind resolves the children one by one and only then calls the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.dalnonia.R;

public final class DrawDramaConfigActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterMixed;

  @NonNull
  public final EditText etDramaDetailFree;

  @NonNull
  public final EditText etDramaFree;

  @NonNull
  public final EditText etDramaTopId;

  @NonNull
  public final RelativeLayout itemBtnChannel;

  @NonNull
  public final SwitchButton itemBtnDrawMixedSwitch;

  @NonNull
  public final SwitchButton itemBtnEnterSwitch;

  @NonNull
  public final SwitchButton itemBtnInfoSwitch;

  @NonNull
  public final ImageView itemBtnIvChannelIcon;

  @NonNull
  public final SwitchButton itemBtnSpecificSwitch;

  @NonNull
  public final TextView itemBtnTvChannelText;

  @NonNull
  public final TextView itemBtnTvLeftText;

  /**
   * Private, with bind as its only caller; the argument order must match the list bind passes at
   * its return.
   */
  private DrawDramaConfigActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterMixed, @NonNull EditText etDramaDetailFree,
      @NonNull EditText etDramaFree, @NonNull EditText etDramaTopId,
      @NonNull RelativeLayout itemBtnChannel, @NonNull SwitchButton itemBtnDrawMixedSwitch,
      @NonNull SwitchButton itemBtnEnterSwitch, @NonNull SwitchButton itemBtnInfoSwitch,
      @NonNull ImageView itemBtnIvChannelIcon, @NonNull SwitchButton itemBtnSpecificSwitch,
      @NonNull TextView itemBtnTvChannelText, @NonNull TextView itemBtnTvLeftText) {
    this.rootView = rootView;
    this.btnEnterMixed = btnEnterMixed;
    this.etDramaDetailFree = etDramaDetailFree;
    this.etDramaFree = etDramaFree;
    this.etDramaTopId = etDramaTopId;
    this.itemBtnChannel = itemBtnChannel;
    this.itemBtnDrawMixedSwitch = itemBtnDrawMixedSwitch;
    this.itemBtnEnterSwitch = itemBtnEnterSwitch;
    this.itemBtnInfoSwitch = itemBtnInfoSwitch;
    this.itemBtnIvChannelIcon = itemBtnIvChannelIcon;
    this.itemBtnSpecificSwitch = itemBtnSpecificSwitch;
    this.itemBtnTvChannelText = itemBtnTvChannelText;
    this.itemBtnTvLeftText = itemBtnTvLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawDramaConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawDramaConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false only builds the root's layout params; addView below
    // does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.draw_drama_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view carrying these twelve IDs, whether it was inflated by the overloads
   * above or elsewhere; the root must be a LinearLayout.
   */
  @NonNull
  public static DrawDramaConfigActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so with both et_drama_free and item_btn_tv_left_text
      // missing, the search stops at et_drama_free and the message names only that one.
      id = R.id.btn_enter_mixed;
      Button btnEnterMixed = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterMixed == null) {
        break missingId;
      }

      id = R.id.et_drama_detail_free;
      EditText etDramaDetailFree = ViewBindings.findChildViewById(rootView, id);
      if (etDramaDetailFree == null) {
        break missingId;
      }

      id = R.id.et_drama_free;
      EditText etDramaFree = ViewBindings.findChildViewById(rootView, id);
      if (etDramaFree == null) {
        break missingId;
      }

      // The three EditTexts are checked back to back, so which one is named depends only on this
      // order.
      id = R.id.et_drama_top_id;
      EditText etDramaTopId = ViewBindings.findChildViewById(rootView, id);
      if (etDramaTopId == null) {
        break missingId;
      }

      id = R.id.item_btn_channel;
      RelativeLayout itemBtnChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnChannel == null) {
        break missingId;
      }

      id = R.id.item_btn_draw_mixed_switch;
      SwitchButton itemBtnDrawMixedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnDrawMixedSwitch == null) {
        break missingId;
      }

      id = R.id.item_btn_enter_switch;
      SwitchButton itemBtnEnterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnEnterSwitch == null) {
        break missingId;
      }

      id = R.id.item_btn_info_switch;
      SwitchButton itemBtnInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnInfoSwitch == null) {
        break missingId;
      }

      id = R.id.item_btn_iv_channel_icon;
      // The generic result is cast to ImageView on assignment, so a view with this ID but of
      // another type throws ClassCastException rather than reaching the null check.
      ImageView itemBtnIvChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnIvChannelIcon == null) {
        break missingId;
      }

      id = R.id.item_btn_specific_switch;
      SwitchButton itemBtnSpecificSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnSpecificSwitch == null) {
        break missingId;
      }

      id = R.id.item_btn_tv_channel_text;
      TextView itemBtnTvChannelText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTvChannelText == null) {
        break missingId;
      }

      id = R.id.item_btn_tv_left_text;
      TextView itemBtnTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTvLeftText == null) {
        break missingId;
      }

      // All twelve lookups succeeded; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new DrawDramaConfigActivityBinding((LinearLayout) rootView, btnEnterMixed,
          etDramaDetailFree, etDramaFree, etDramaTopId, itemBtnChannel, itemBtnDrawMixedSwitch,
          itemBtnEnterSwitch, itemBtnInfoSwitch, itemBtnIvChannelIcon, itemBtnSpecificSwitch,
          itemBtnTvChannelText, itemBtnTvLeftText);
    }
    // id holds the ID whose lookup broke out, which is the first missing one, and getResourceName
    // turns it into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
