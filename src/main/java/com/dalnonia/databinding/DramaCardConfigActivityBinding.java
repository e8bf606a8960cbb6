/*
 * Wraps the drama_card_config_activity layout: a LinearLayout root and sixteen required children,
 * namely a Button, a RelativeLayout, five SwitchButtons, an EditText, a Spinner and seven
 * TextViews, each held in a final field. Callers get an instance only through inflate or bind.
 * bind finds every child first and passes them all to the private constructor in one call, so a
 * binding either has all sixteen views or is never created.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.dalnonia.R;

public final class DramaCardConfigActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterDramaCard;

  @NonNull
  public final RelativeLayout itemBtnChannel;

  @NonNull
  public final SwitchButton itemBtnCloseAutoPlay;

  @NonNull
  public final SwitchButton itemBtnCloseDefaultMute;

  @NonNull
  public final SwitchButton itemBtnHideReplay;

  @NonNull
  public final SwitchButton itemBtnHideSpeaker;

  @NonNull
  public final SwitchButton itemBtnOpenLooping;

  @NonNull
  public final TextView itemBtnTvLeftText;

  @NonNull
  public final EditText itemEtViewWidth;

  @NonNull
  public final Spinner itemSpClickEvent;

  @NonNull
  public final TextView itemTvCloseAutoPlay;

  @NonNull
  public final TextView itemTvCloseDefaultMute;

  @NonNull
  public final TextView itemTvHideReplay;

  @NonNull
  public final TextView itemTvHideSpeaker;

  @NonNull
  public final TextView itemTvOpenLooping;

  @NonNull
  public final TextView itemTvViewWidth;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private DramaCardConfigActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterDramaCard, @NonNull RelativeLayout itemBtnChannel,
      @NonNull SwitchButton itemBtnCloseAutoPlay, @NonNull SwitchButton itemBtnCloseDefaultMute,
      @NonNull SwitchButton itemBtnHideReplay, @NonNull SwitchButton itemBtnHideSpeaker,
      @NonNull SwitchButton itemBtnOpenLooping, @NonNull TextView itemBtnTvLeftText,
      @NonNull EditText itemEtViewWidth, @NonNull Spinner itemSpClickEvent,
      @NonNull TextView itemTvCloseAutoPlay, @NonNull TextView itemTvCloseDefaultMute,
      @NonNull TextView itemTvHideReplay, @NonNull TextView itemTvHideSpeaker,
      @NonNull TextView itemTvOpenLooping, @NonNull TextView itemTvViewWidth) {
    // Field order here matches the argument order bind uses at its return, so adding a view means
    // adding it in both places.
    this.rootView = rootView;
    this.btnEnterDramaCard = btnEnterDramaCard;
    this.itemBtnChannel = itemBtnChannel;
    this.itemBtnCloseAutoPlay = itemBtnCloseAutoPlay;
    this.itemBtnCloseDefaultMute = itemBtnCloseDefaultMute;
    this.itemBtnHideReplay = itemBtnHideReplay;
    this.itemBtnHideSpeaker = itemBtnHideSpeaker;
    this.itemBtnOpenLooping = itemBtnOpenLooping;
    this.itemBtnTvLeftText = itemBtnTvLeftText;
    this.itemEtViewWidth = itemEtViewWidth;
    this.itemSpClickEvent = itemSpClickEvent;
    this.itemTvCloseAutoPlay = itemTvCloseAutoPlay;
    this.itemTvCloseDefaultMute = itemTvCloseDefaultMute;
    this.itemTvHideReplay = itemTvHideReplay;
    this.itemTvHideSpeaker = itemTvHideSpeaker;
    this.itemTvOpenLooping = itemTvOpenLooping;
    this.itemTvViewWidth = itemTvViewWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaCardConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params here, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaCardConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build layout params for the root; attachment happens
    // in the addView call, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drama_card_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child views are read from whatever root is passed in, so bind also works on a root inflated
   * elsewhere, as long as it holds all sixteen IDs.
   */
  @NonNull
  public static DramaCardConfigActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported: with both item_btn_channel and item_tv_view_width
      // absent, the search stops at item_btn_channel and names only that one.
      id = R.id.btn_enter_drama_card;
      Button btnEnterDramaCard = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterDramaCard == null) {
        break missingId;
      }

      id = R.id.item_btn_channel;
      RelativeLayout itemBtnChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnChannel == null) {
        break missingId;
      }

      id = R.id.item_btn_close_auto_play;
      // findChildViewById is generic, so assigning its result to SwitchButton inserts a cast; a
      // view with this ID but another class throws ClassCastException here, not the missing-view
      // exception.
      SwitchButton itemBtnCloseAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnCloseAutoPlay == null) {
        break missingId;
      }

      id = R.id.item_btn_close_default_mute;
      SwitchButton itemBtnCloseDefaultMute = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnCloseDefaultMute == null) {
        break missingId;
      }

      id = R.id.item_btn_hide_replay;
      SwitchButton itemBtnHideReplay = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnHideReplay == null) {
        break missingId;
      }

      id = R.id.item_btn_hide_speaker;
      SwitchButton itemBtnHideSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnHideSpeaker == null) {
        break missingId;
      }

      id = R.id.item_btn_open_looping;
      SwitchButton itemBtnOpenLooping = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnOpenLooping == null) {
        break missingId;
      }

      id = R.id.item_btn_tv_left_text;
      TextView itemBtnTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTvLeftText == null) {
        break missingId;
      }

      id = R.id.item_et_view_width;
      // The same rule holds for the EditText and, next, the Spinner: a view that is present but of
      // a different type fails the cast rather than reaching the null check.
      EditText itemEtViewWidth = ViewBindings.findChildViewById(rootView, id);
      if (itemEtViewWidth == null) {
        break missingId;
      }

      id = R.id.item_sp_click_event;
      Spinner itemSpClickEvent = ViewBindings.findChildViewById(rootView, id);
      if (itemSpClickEvent == null) {
        break missingId;
      }

      id = R.id.item_tv_close_auto_play;
      TextView itemTvCloseAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCloseAutoPlay == null) {
        break missingId;
      }

      id = R.id.item_tv_close_default_mute;
      TextView itemTvCloseDefaultMute = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCloseDefaultMute == null) {
        break missingId;
      }

      id = R.id.item_tv_hide_replay;
      TextView itemTvHideReplay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHideReplay == null) {
        break missingId;
      }

      id = R.id.item_tv_hide_speaker;
      TextView itemTvHideSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHideSpeaker == null) {
        break missingId;
      }

      id = R.id.item_tv_open_looping;
      TextView itemTvOpenLooping = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOpenLooping == null) {
        break missingId;
      }

      id = R.id.item_tv_view_width;
      TextView itemTvViewWidth = ViewBindings.findChildViewById(rootView, id);
      if (itemTvViewWidth == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null; casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new DramaCardConfigActivityBinding((LinearLayout) rootView, btnEnterDramaCard,
          itemBtnChannel, itemBtnCloseAutoPlay, itemBtnCloseDefaultMute, itemBtnHideReplay,
          itemBtnHideSpeaker, itemBtnOpenLooping, itemBtnTvLeftText, itemEtViewWidth,
          itemSpClickEvent, itemTvCloseAutoPlay, itemTvCloseDefaultMute, itemTvHideReplay,
          itemTvHideSpeaker, itemTvOpenLooping, itemTvViewWidth);
    }
    // getResourceName gives the full resource name of the last ID tried, which is the first
    // missing one, so the NullPointerException message pins down exactly which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
