/*
 * Wraps the view_item_button layout: a RelativeLayout row with left and right ImageViews, left and
 * right TextViews, and top and bottom View lines, and no switch. inflate creates the tree and
 * passes it to bind, which requires each of the six IDs before the private constructor stores the
 * views. Callers read the final fields to set icons, texts and visibility.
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

import com.dalnonia.R;

public final class ViewItemButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBtnIvLeftIcon;

  @NonNull
  public final ImageView itemBtnIvRightIcon;

  /**
   * Declared as View, so any view class under item_btn_topline passes the lookup.
   */
  @NonNull
  public final View itemBtnTopline;

  @NonNull
  public final TextView itemBtnTvLeftText;

  @NonNull
  public final TextView itemBtnTvRightText;

  @NonNull
  public final View itemBtnUnderline;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private ViewItemButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBtnIvLeftIcon, @NonNull ImageView itemBtnIvRightIcon,
      @NonNull View itemBtnTopline, @NonNull TextView itemBtnTvLeftText,
      @NonNull TextView itemBtnTvRightText, @NonNull View itemBtnUnderline) {
    this.rootView = rootView;
    this.itemBtnIvLeftIcon = itemBtnIvLeftIcon;
    this.itemBtnIvRightIcon = itemBtnIvRightIcon;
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
  public static ViewItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false the new root is returned
    // instead of the parent.
    View root = inflater.inflate(R.layout.view_item_button, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each recording its ID in id before searching, so the block ends at the first
    // missing view. For example, if item_btn_iv_right_icon and item_btn_underline are both absent,
    // the message names item_btn_iv_right_icon.
    missingId: {
      id = R.id.item_btn_iv_left_icon;
      // The result is cast to the local variable's type, so a view of another class under this ID
      // throws ClassCastException rather than the missing-ID exception.
      ImageView itemBtnIvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnIvLeftIcon == null) {
        break missingId;
      }

      id = R.id.item_btn_iv_right_icon;
      ImageView itemBtnIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnIvRightIcon == null) {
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

      // The RelativeLayout cast fails when bind is given a view tree with a different root type.
      return new ViewItemButtonBinding((RelativeLayout) rootView, itemBtnIvLeftIcon,
          itemBtnIvRightIcon, itemBtnTopline, itemBtnTvLeftText, itemBtnTvRightText,
          itemBtnUnderline);
    }
    // id still names the failed lookup; getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
