/*
 * Binds a layout whose LinearLayout root holds a TabLayout and a NoScrollerViewPager. Both inflate
 * overloads reach bind with the inflated root. bind checks the tab bar and then the pager, and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.R;
import com.dalnonia.business.media.NoScrollerViewPager;

public final class MediaActivityGridBottomTabStyleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout gridBottomTab;

    /**
     * Declared as NoScrollerViewPager, so the view behind this id must be of that class for bind
     * to succeed.
     */
    @NonNull
    public final NoScrollerViewPager gridViewPager;

    private MediaActivityGridBottomTabStyleBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout gridBottomTab, @NonNull NoScrollerViewPager gridViewPager) {
        this.rootView = rootView;
        this.gridBottomTab = gridBottomTab;
        this.gridViewPager = gridViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaActivityGridBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, and attaching happens only through
     * addView. That call needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static MediaActivityGridBottomTabStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_grid_bottom_tab_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast at the end requires rootView to be a LinearLayout, or a ClassCastException is
     * thrown once both lookups pass.
     */
    @NonNull
    public static MediaActivityGridBottomTabStyleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        missingId: {
            id = R.id.grid_bottom_tab;
            TabLayout gridBottomTab = ViewBindings.findChildViewById(rootView, id);
            if (gridBottomTab == null) {
                break missingId;
            }

            id = R.id.grid_view_pager;
            // The generic lookup casts to NoScrollerViewPager. A plain ViewPager under this id
            // would throw a ClassCastException here instead of producing a null.
            NoScrollerViewPager gridViewPager = ViewBindings.findChildViewById(rootView, id);
            if (gridViewPager == null) {
                break missingId;
            }

            return new MediaActivityGridBottomTabStyleBinding((LinearLayout) rootView, gridBottomTab,
                    gridViewPager);
        }
        // For example, a missing tab bar gives "Missing required view with ID:
        // <package>:id/grid_bottom_tab". The pager is then not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
