/*
 * Binds the channel-row layout to typed fields: a LinearLayout root holding two SwitchButtons, an
 * ImageView, two TextViews and a plain View. Both inflate overloads end in bind, and callers can
 * also call bind on a view they already have. bind looks up each required child by id in a fixed
 * order. Only when all six are found does it build the holder, whose fields never change
 * afterwards. The first id that is not found aborts with a NullPointerException naming that id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.dalnonia.R;

public final class MediaActivityDrawVideoChannelBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, which returns it typed as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton itemBtnChannelNameSwitch;

    @NonNull
    public final SwitchButton itemBtnFollowSwitch;

    @NonNull
    public final ImageView itemBtnIvChannelIcon;

    @NonNull
    public final TextView itemBtnTvChannelText;

    @NonNull
    public final TextView itemBtnTvLeftText;

    @NonNull
    public final View itemBtnUnderline;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private MediaActivityDrawVideoChannelBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton itemBtnChannelNameSwitch,
            @NonNull SwitchButton itemBtnFollowSwitch, @NonNull ImageView itemBtnIvChannelIcon,
            @NonNull TextView itemBtnTvChannelText, @NonNull TextView itemBtnTvLeftText,
            @NonNull View itemBtnUnderline) {
        this.rootView = rootView;
        this.itemBtnChannelNameSwitch = itemBtnChannelNameSwitch;
        this.itemBtnFollowSwitch = itemBtnFollowSwitch;
        this.itemBtnIvChannelIcon = itemBtnIvChannelIcon;
        this.itemBtnTvChannelText = itemBtnTvChannelText;
        this.itemBtnTvLeftText = itemBtnTvLeftText;
        this.itemBtnUnderline = itemBtnUnderline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the inflated root gets no layout params from a
     * container.
     */
    @NonNull
    public static MediaActivityDrawVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false. A given parent only supplies layout
     * params, and attaching is done separately below.
     */
    @NonNull
    public static MediaActivityDrawVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_draw_video_channel, parent, false);
        // A true attachToParent needs a non-null parent, otherwise parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast at the end needs rootView itself to be a LinearLayout, or a ClassCastException is
     * thrown after all lookups pass.
     */
    @NonNull
    public static MediaActivityDrawVideoChannelBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        // Each failed lookup breaks out with id still set to the view just searched for. A full
        // pass returns inside the block, so the code after it runs only on a break.
        missingId: {
            id = R.id.item_btn_channel_name_switch;
            // The generic lookup casts to the declared type, so a view with this id that is not a
            // SwitchButton fails here with a ClassCastException rather than a null.
            SwitchButton itemBtnChannelNameSwitch = ViewBindings.findChildViewById(rootView, id);
            if (itemBtnChannelNameSwitch == null) {
                break missingId;
            }

            id = R.id.item_btn_follow_switch;
            SwitchButton itemBtnFollowSwitch = ViewBindings.findChildViewById(rootView, id);
            if (itemBtnFollowSwitch == null) {
                break missingId;
            }

            id = R.id.item_btn_iv_channel_icon;
            ImageView itemBtnIvChannelIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemBtnIvChannelIcon == null) {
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

            id = R.id.item_btn_underline;
            View itemBtnUnderline = ViewBindings.findChildViewById(rootView, id);
            if (itemBtnUnderline == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new MediaActivityDrawVideoChannelBinding((LinearLayout) rootView,
                    itemBtnChannelNameSwitch, itemBtnFollowSwitch, itemBtnIvChannelIcon,
                    itemBtnTvChannelText, itemBtnTvLeftText, itemBtnUnderline);
        }
        // Turns the numeric id into its full resource name. For example, a missing follow switch
        // gives "Missing required view with ID: <package>:id/item_btn_follow_switch". If several
        // views are missing, only the first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
