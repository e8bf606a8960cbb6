/*
 * Gives typed access to the thirteen required children of the activity_home_page_content layout:
 * four buttons, six text inputs, one text view and two nested containers. inflate builds the tree
 * and passes it to bind. bind looks up each id in the same sequence as the constructor parameters
 * and aborts on the first missing one, so an instance exists only when every child was found. The
 * class only stores view references; it never reads input text or attaches listeners.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityHomePageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createDramaHistory;

  @NonNull
  public final Button createFavouriteVideo;

  @NonNull
  public final Button createFollowList;

  /**
   * The six EditText fields come in height and width pairs named after three lists. This class
   * exposes them only as views and never parses what the user types into them.
   */
  @NonNull
  public final EditText dramaHistoryHeight;

  @NonNull
  public final EditText dramaHistoryWidth;

  @NonNull
  public final EditText followListHeight;

  @NonNull
  public final EditText followListWidth;

  /**
   * layout1 and layout2 are containers, yet bind treats them as required like the controls. A
   * layout without either id therefore fails to bind.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final Button loadUserProfile;

  @NonNull
  public final TextView showUserProfile;

  @NonNull
  public final EditText videoListHeight;

  @NonNull
  public final EditText videoListWidth;

  /**
   * Private, so every instance comes from bind, which has already checked all thirteen views for
   * null. The constructor only copies the references into the final fields.
   */
  private ActivityHomePageContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button createDramaHistory, @NonNull Button createFavouriteVideo,
      @NonNull Button createFollowList, @NonNull EditText dramaHistoryHeight,
      @NonNull EditText dramaHistoryWidth, @NonNull EditText followListHeight,
      @NonNull EditText followListWidth, @NonNull LinearLayout layout1,
      @NonNull FrameLayout layout2, @NonNull Button loadUserProfile,
      @NonNull TextView showUserProfile, @NonNull EditText videoListHeight,
      @NonNull EditText videoListWidth) {
    this.rootView = rootView;
    this.createDramaHistory = createDramaHistory;
    this.createFavouriteVideo = createFavouriteVideo;
    this.createFollowList = createFollowList;
    this.dramaHistoryHeight = dramaHistoryHeight;
    this.dramaHistoryWidth = dramaHistoryWidth;
    this.followListHeight = followListHeight;
    this.followListWidth = followListWidth;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.loadUserProfile = loadUserProfile;
    this.showUserProfile = showUserProfile;
    this.videoListHeight = videoListHeight;
    this.videoListWidth = videoListWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. parent is used
    // only for layout params unless the code below attaches the root.
    View root = inflater.inflate(R.layout.activity_home_page_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in constructor order, so when several ids are missing only the earliest one is
    // reported. For example, if createDramaHistory and videoListWidth are both absent, the message
    // names createDramaHistory.
    missingId: {
      id = R.id.createDramaHistory;
      Button createDramaHistory = ViewBindings.findChildViewById(rootView, id);
      if (createDramaHistory == null) {
        break missingId;
      }

      id = R.id.createFavouriteVideo;
      Button createFavouriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (createFavouriteVideo == null) {
        break missingId;
      }

      id = R.id.createFollowList;
      Button createFollowList = ViewBindings.findChildViewById(rootView, id);
      if (createFollowList == null) {
        break missingId;
      }

      id = R.id.dramaHistoryHeight;
      EditText dramaHistoryHeight = ViewBindings.findChildViewById(rootView, id);
      if (dramaHistoryHeight == null) {
        break missingId;
      }

      id = R.id.dramaHistoryWidth;
      EditText dramaHistoryWidth = ViewBindings.findChildViewById(rootView, id);
      if (dramaHistoryWidth == null) {
        break missingId;
      }

      id = R.id.followListHeight;
      EditText followListHeight = ViewBindings.findChildViewById(rootView, id);
      if (followListHeight == null) {
        break missingId;
      }

      id = R.id.followListWidth;
      EditText followListWidth = ViewBindings.findChildViewById(rootView, id);
      if (followListWidth == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type here is checked on assignment. If a
      // view under layout1 is not a LinearLayout, a ClassCastException is thrown at this line
      // instead of the missing-view error.
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.loadUserProfile;
      Button loadUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (loadUserProfile == null) {
        break missingId;
      }

      id = R.id.showUserProfile;
      TextView showUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (showUserProfile == null) {
        break missingId;
      }

      id = R.id.videoListHeight;
      EditText videoListHeight = ViewBindings.findChildViewById(rootView, id);
      if (videoListHeight == null) {
        break missingId;
      }

      id = R.id.videoListWidth;
      EditText videoListWidth = ViewBindings.findChildViewById(rootView, id);
      if (videoListWidth == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout. The children being present does not
      // guarantee this, and a different root type throws ClassCastException here.
      return new ActivityHomePageContentBinding((LinearLayout) rootView, createDramaHistory,
          createFavouriteVideo, createFollowList, dramaHistoryHeight, dramaHistoryWidth,
          followListHeight, followListWidth, layout1, layout2, loadUserProfile, showUserProfile,
          videoListHeight, videoListWidth);
    }
    // Only a break reaches this point, and id still holds the id whose lookup returned null.
    // getResourceName turns it into a package:type/name string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
