/*
 * Binds the grid menu layout: a LinearLayout root holding four ItemButton widgets. The inflate
 * overloads create the view tree, attach it to a parent only on request, and pass the root to
 * bind. bind looks up the four buttons in the order declared. It returns a binding only when all
 * four are present, and otherwise throws a NullPointerException naming the first one not found.
 * The fields are final, so a binding keeps pointing at the views it was built from.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class MediaActivityGridBinding implements ViewBinding {

    /**
     * Handed out by getRoot, typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemButton btnGridBottomTabStyle;

    @NonNull
    public final ItemButton btnGridFragStyle;

    @NonNull
    public final ItemButton btnGridFullScreenStyle;

    @NonNull
    public final ItemButton btnGridTopTabStyle;

    /**
     * Private, so all four buttons are known to be non-null by the time they are stored.
     */
    private MediaActivityGridBinding(@NonNull LinearLayout rootView,
            @NonNull ItemButton btnGridBottomTabStyle, @NonNull ItemButton btnGridFragStyle,
            @NonNull ItemButton btnGridFullScreenStyle, @NonNull ItemButton btnGridTopTabStyle) {
        this.rootView = rootView;
        this.btnGridBottomTabStyle = btnGridBottomTabStyle;
        this.btnGridFragStyle = btnGridFragStyle;
        this.btnGridFullScreenStyle = btnGridFullScreenStyle;
        this.btnGridTopTabStyle = btnGridTopTabStyle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call never attaches. parent only supplies layout params, and the addView below
     * attaches when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static MediaActivityGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a LinearLayout and each id to resolve to an ItemButton. A wrong class
     * throws a ClassCastException rather than returning a null.
     */
    @NonNull
    public static MediaActivityGridBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        // Every lookup sets id first. A null result breaks out with id naming the missing button,
        // and a full pass returns inside the block.
        missingId: {
            id = R.id.btn_grid_bottom_tab_style;
            ItemButton btnGridBottomTabStyle = ViewBindings.findChildViewById(rootView, id);
            if (btnGridBottomTabStyle == null) {
                break missingId;
            }

            id = R.id.btn_grid_frag_style;
            ItemButton btnGridFragStyle = ViewBindings.findChildViewById(rootView, id);
            if (btnGridFragStyle == null) {
                break missingId;
            }

            id = R.id.btn_grid_full_screen_style;
            ItemButton btnGridFullScreenStyle = ViewBindings.findChildViewById(rootView, id);
            if (btnGridFullScreenStyle == null) {
                break missingId;
            }

            id = R.id.btn_grid_top_tab_style;
            ItemButton btnGridTopTabStyle = ViewBindings.findChildViewById(rootView, id);
            if (btnGridTopTabStyle == null) {
                break missingId;
            }

            // Reached only when all four buttons were found.
            return new MediaActivityGridBinding((LinearLayout) rootView, btnGridBottomTabStyle,
                    btnGridFragStyle, btnGridFullScreenStyle, btnGridTopTabStyle);
        }
        // For example, if the full-screen button is missing, the message is "Missing required view
        // with ID: <package>:id/btn_grid_full_screen_style". A later missing button would go
        // unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
