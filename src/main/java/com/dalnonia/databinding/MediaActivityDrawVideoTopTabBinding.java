/*
 * Binds a layout whose LinearLayout root holds a TabLayout and a ViewPager. The inflate overloads
 * create the tree, attach it to a parent only when asked, and pass the root to bind. bind looks up
 * the tab bar first and the pager second. It throws a NullPointerException naming the first one
 * that is not found.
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

public final class MediaActivityDrawVideoTopTabBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout drawTopTab;

    @NonNull
    public final ViewPager drawViewPager;

    /**
     * Private so that a binding exists only after bind has found both children.
     */
    private MediaActivityDrawVideoTopTabBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout drawTopTab, @NonNull ViewPager drawViewPager) {
        this.rootView = rootView;
        this.drawTopTab = drawTopTab;
        this.drawViewPager = drawViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaActivityDrawVideoTopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by addView afterwards. A true attachToParent
     * with a null parent makes that call throw.
     */
    @NonNull
    public static MediaActivityDrawVideoTopTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_draw_video_top_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. Otherwise the cast after both lookups throws a
     * ClassCastException.
     */
    @NonNull
    public static MediaActivityDrawVideoTopTabBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        // On a break, id still holds the id whose lookup returned null, and that id feeds the
        // error message below.
        missingId: {
            id = R.id.draw_top_tab;
            TabLayout drawTopTab = ViewBindings.findChildViewById(rootView, id);
            if (drawTopTab == null) {
                break missingId;
            }

            id = R.id.draw_view_pager;
            // A view with this id that is not a ViewPager fails here with a ClassCastException,
            // because the generic lookup casts to the declared type.
            ViewPager drawViewPager = ViewBindings.findChildViewById(rootView, id);
            if (drawViewPager == null) {
                break missingId;
            }

            return new MediaActivityDrawVideoTopTabBinding((LinearLayout) rootView, drawTopTab,
                    drawViewPager);
        }
        // For example, a missing pager gives "Missing required view with ID:
        // <package>:id/draw_view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
