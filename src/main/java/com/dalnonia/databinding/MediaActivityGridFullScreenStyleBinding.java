/*
 * Binds a layout made of a FrameLayout root with one FrameLayout child found by id. inflate builds
 * the tree, attaches it on request and calls bind. bind either returns a binding holding both
 * frames or throws a NullPointerException naming the missing child id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaActivityGridFullScreenStyleBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout gridFrame;

    /**
     * Private, so gridFrame is always non-null, having passed the check in bind.
     */
    private MediaActivityGridFullScreenStyleBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout gridFrame) {
        this.rootView = rootView;
        this.gridFrame = gridFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaActivityGridFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call passes attachToRoot false. A true attachToParent then needs a non-null
     * parent for addView.
     */
    @NonNull
    public static MediaActivityGridFullScreenStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_grid_full_screen_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must itself be a FrameLayout for the cast to succeed. It is a separate view from
     * gridFrame, which is found by id under it.
     */
    @NonNull
    public static MediaActivityGridFullScreenStyleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        // There is only one lookup, so on a break id is always R.id.grid_frame.
        missingId: {
            id = R.id.grid_frame;
            FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
            if (gridFrame == null) {
                break missingId;
            }

            return new MediaActivityGridFullScreenStyleBinding((FrameLayout) rootView, gridFrame);
        }
        // The message reads "Missing required view with ID: <package>:id/grid_frame".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
