/*
 * Wraps the media_view_item_button layout: a RelativeLayout row with left and right icons, left
 * and right texts, a SwitchButton on the right, and two plain View lines. inflate builds the tree
 * and passes it to bind, which requires all seven views before constructing. All are exposed as
 * final fields, so hiding a part is left to the caller, for example by changing its visibility,
 * since bind never accepts an absent one.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.dalnonia.R;

public final class MediaViewItemButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBtnIvLeftIcon;

  @NonNull
  public final ImageView itemBtnIvRightIcon;

  /**
   * Typed as SwitchButton, so the layout must use that class at item_btn_sb_right_switch, or
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final SwitchButton itemBtnSbRightSwitch;

  /**
   * Declared as View, so any view type under item_btn_topline is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View itemBtnTopline;

  @NonNull
  public final TextView itemBtnTvLeftText;

  @NonNull
  public final TextView itemBtnTvRightText;

  /**
   * Like the top line, any View type is accepted here.
   */
  @NonNull
  public final View itemBtnUnderline;

  private MediaViewItemButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBtnIvLeftIcon, @NonNull ImageView itemBtnIvRightIcon,
      @NonNull SwitchButton itemBtnSbRightSwitch, @NonNull View itemBtnTopline,
      @NonNull TextView itemBtnTvLeftText, @NonNull TextView itemBtnTvRightText,
      @NonNull View itemBtnUnderline) {
    this.rootView = rootView;
    this.itemBtnIvLeftIcon = itemBtnIvLeftIcon;
    this.itemBtnIvRightIcon = itemBtnIvRightIcon;
    this.itemBtnSbRightSwitch = itemBtnSbRightSwitch;
    this.itemBtnTopline = itemBtnTopline;
    this.itemBtnTvLeftText = itemBtnTvLeftText;
    this.itemBtnTvRightText = itemBtnTvRightText;
    this.itemBtnUnderline = itemBtnUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaViewItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaViewItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation goes through the parent only to get its layout params; the next step attaches the
    // root if asked.
    View root = inflater.inflate(R.layout.media_view_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaViewItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order the fields are declared, each recording its ID first, so a
    // break leaves id on the first missing view. For example, with only item_btn_underline absent,
    // the first six succeed and the message names item_btn_underline.
    missingId: {
      id = R.id.item_btn_iv_left_icon;
      ImageView itemBtnIvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnIvLeftIcon == null) {
        break missingId;
      }

      id = R.id.item_btn_iv_right_icon;
      ImageView itemBtnIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnIvRightIcon == null) {
        break missingId;
      }

      id = R.id.item_btn_sb_right_switch;
      // Same ID as in the other item-button bindings here, but this class fails if the switch is
      // missing.
      SwitchButton itemBtnSbRightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnSbRightSwitch == null) {
        break missingId;
      }

      id = R.id.item_btn_topline;
      View itemBtnTopline = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTopline == null) {
        break missingId;
      }

      id = R.id.item_btn_tv_left_text;
      TextView itemBtnTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTvLeftText == null) {
        break missingId;
      }

      id = R.id.item_btn_tv_right_text;
      TextView itemBtnTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTvRightText == null) {
        break missingId;
      }

      id = R.id.item_btn_underline;
      View itemBtnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnUnderline == null) {
        break missingId;
      }

      // All seven references are non-null at this point; the root is cast to RelativeLayout and
      // throws ClassCastException otherwise.
      return new MediaViewItemButtonBinding((RelativeLayout) rootView, itemBtnIvLeftIcon,
          itemBtnIvRightIcon, itemBtnSbRightSwitch, itemBtnTopline, itemBtnTvLeftText,
          itemBtnTvRightText, itemBtnUnderline);
    }
    // id holds the failed lookup's ID, which getResourceName turns into package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
