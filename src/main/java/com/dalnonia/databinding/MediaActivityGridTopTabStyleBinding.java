/*
 * Binds a layout whose LinearLayout root holds a TabLayout and a plain ViewPager. The inflate
 * overloads create the view tree, attach it on request and pass the root to bind. bind looks up
 * the tab bar first and the pager second, and returns a binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.R;

public final class MediaActivityGridTopTabStyleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout gridTopTab;

    /**
     * Typed as a plain ViewPager, so any ViewPager subclass found under this id is accepted.
     */
    @NonNull
    public final ViewPager gridViewPager;

    private MediaActivityGridTopTabStyleBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout gridTopTab, @NonNull ViewPager gridViewPager) {
        this.rootView = rootView;
        this.gridTopTab = gridTopTab;
        this.gridViewPager = gridViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaActivityGridTopTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches only by the explicit addView. That call throws
     * if attachToParent is true and parent is null.
     */
    @NonNull
    public static MediaActivityGridTopTabStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_grid_top_tab_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast after the lookups throws a ClassCastException.
     */
    @NonNull
    public static MediaActivityGridTopTabStyleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        // On a break, id names the lookup that returned null. A complete pass returns from inside
        // the block.
        missingId: {
            id = R.id.grid_top_tab;
            TabLayout gridTopTab = ViewBindings.findChildViewById(rootView, id);
            if (gridTopTab == null) {
                break missingId;
            }

            id = R.id.grid_view_pager;
            ViewPager gridViewPager = ViewBindings.findChildViewById(rootView, id);
            if (gridViewPager == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new MediaActivityGridTopTabStyleBinding((LinearLayout) rootView, gridTopTab,
                    gridViewPager);
        }
        // For example, a missing pager gives "Missing required view with ID:
        // <package>:id/grid_view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
