/*
 * Binds the full-screen layout: a RelativeLayout root with two FrameLayouts found by id. inflate
 * always leaves attaching to an explicit addView and then hands the root to bind. bind checks both
 * frames in order and throws a NullPointerException naming the first one that is not found.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

/**
 * Holds only final references, so a binding always points at the views it was built from.
 */
public final class MediaActivityDrawVideoFullScreenBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout drawStyle1Frame;

    @NonNull
    public final FrameLayout drawStyle1Frame2;

    private MediaActivityDrawVideoFullScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2) {
        this.rootView = rootView;
        this.drawStyle1Frame = drawStyle1Frame;
        this.drawStyle1Frame2 = drawStyle1Frame2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaActivityDrawVideoFullScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned root is the layout's own top view.
     * attachToParent true with a null parent makes addView throw.
     */
    @NonNull
    public static MediaActivityDrawVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_draw_video_full_screen, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout. Any other type passes the lookups and then fails
     * the cast with a ClassCastException.
     */
    @NonNull
    public static MediaActivityDrawVideoFullScreenBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it still names the frame that was
            // missing.
            id = R.id.draw_style1_frame;
            FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
            if (drawStyle1Frame == null) {
                break missingId;
            }

            id = R.id.draw_style1_frame2;
            FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
            if (drawStyle1Frame2 == null) {
                break missingId;
            }

            // Reached only when both frames were found.
            return new MediaActivityDrawVideoFullScreenBinding((RelativeLayout) rootView,
                    drawStyle1Frame, drawStyle1Frame2);
        }
        // For example, a missing second frame yields "Missing required view with ID:
        // <package>:id/draw_style1_frame2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
