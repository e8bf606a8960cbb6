/*
 * Binds the main_fragment_mine layout: a ScrollView root holding a ComposeView, an express
 * container FrameLayout, three button RelativeLayouts, a card image, two header RelativeLayouts
 * and two text views. The inflate overloads produce the tree and pass it to bind, which resolves
 * all ten children one after another in a labeled block. Any absent child ends the block early and
 * the method throws naming that child's resource, so a returned binding has every field populated.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

/**
 * The holder is immutable: all fields are final and set only in the private constructor, which
 * only bind calls.
 */
public final class MainFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ComposeView composeViewMine;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RelativeLayout mineBtn1;

  @NonNull
  public final RelativeLayout mineBtn2;

  @NonNull
  public final RelativeLayout mineBtn3;

  @NonNull
  public final ImageView mineCard;

  @NonNull
  public final RelativeLayout mineHeader;

  @NonNull
  public final RelativeLayout mineHeaderVip;

  @NonNull
  public final TextView minePrice;

  @NonNull
  public final TextView mineVipStr;

  /**
   * Parameter order matches the field order and the argument order used in bind; since five
   * parameters are RelativeLayout and two are TextView, reordering one side without the other
   * would mix up views with no compile error.
   */
  private MainFragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView composeViewMine, @NonNull FrameLayout expressContainer,
      @NonNull RelativeLayout mineBtn1, @NonNull RelativeLayout mineBtn2,
      @NonNull RelativeLayout mineBtn3, @NonNull ImageView mineCard,
      @NonNull RelativeLayout mineHeader, @NonNull RelativeLayout mineHeaderVip,
      @NonNull TextView minePrice, @NonNull TextView mineVipStr) {
    this.rootView = rootView;
    this.composeViewMine = composeViewMine;
    this.expressContainer = expressContainer;
    this.mineBtn1 = mineBtn1;
    this.mineBtn2 = mineBtn2;
    this.mineBtn3 = mineBtn3;
    this.mineCard = mineCard;
    this.mineHeader = mineHeader;
    this.mineHeaderVip = mineHeaderVip;
    this.minePrice = minePrice;
    this.mineVipStr = mineVipStr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order written here; if several ids are missing, only the first in this
      // sequence, starting with compose_view_mine, is reported.
      id = R.id.compose_view_mine;
      ComposeView composeViewMine = ViewBindings.findChildViewById(rootView, id);
      if (composeViewMine == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      // The three buttons are separate ids, each checked on its own, so a missing second button
      // reports mine_btn_2 specifically.
      id = R.id.mine_btn_1;
      RelativeLayout mineBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mineBtn1 == null) {
        break missingId;
      }

      id = R.id.mine_btn_2;
      RelativeLayout mineBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mineBtn2 == null) {
        break missingId;
      }

      id = R.id.mine_btn_3;
      RelativeLayout mineBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (mineBtn3 == null) {
        break missingId;
      }

      id = R.id.mine_card;
      ImageView mineCard = ViewBindings.findChildViewById(rootView, id);
      if (mineCard == null) {
        break missingId;
      }

      id = R.id.mine_header;
      RelativeLayout mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.mine_header_vip;
      RelativeLayout mineHeaderVip = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderVip == null) {
        break missingId;
      }

      id = R.id.mine_price;
      TextView minePrice = ViewBindings.findChildViewById(rootView, id);
      if (minePrice == null) {
        break missingId;
      }

      id = R.id.mine_vip_str;
      TextView mineVipStr = ViewBindings.findChildViewById(rootView, id);
      if (mineVipStr == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only after all ten lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as the missing-view error.
      return new MainFragmentMineBinding((ScrollView) rootView, composeViewMine, expressContainer,
          mineBtn1, mineBtn2, mineBtn3, mineCard, mineHeader, mineHeaderVip, minePrice, mineVipStr);
    }
    // id holds whichever resource id was last assigned before the break, for example mine_card
    // when the card image is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
