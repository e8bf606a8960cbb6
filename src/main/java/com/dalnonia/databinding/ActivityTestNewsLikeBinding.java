/*
 * Binds the views of the activity_test_news_like layout: a LinearLayout root that holds three
 * Buttons and one FrameLayout, each stored in a final field. Callers either call inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already have.
 * bind looks up every required child in a fixed order and stops at the first one it cannot find. A
 * returned binding therefore always has all four views set, and a failed lookup produces no
 * binding at all.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityTestNewsLikeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTestLikeFavorList;

  @NonNull
  public final Button btnTestLikeLikeList;

  @NonNull
  public final Button btnTestSwitchPersonalRec;

  @NonNull
  public final FrameLayout flTestLikeNewsFrame;

  private ActivityTestNewsLikeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTestLikeFavorList, @NonNull Button btnTestLikeLikeList,
      @NonNull Button btnTestSwitchPersonalRec, @NonNull FrameLayout flTestLikeNewsFrame) {
    this.rootView = rootView;
    this.btnTestLikeFavorList = btnTestLikeFavorList;
    this.btnTestLikeLikeList = btnTestLikeLikeList;
    this.btnTestSwitchPersonalRec = btnTestSwitchPersonalRec;
    this.flTestLikeNewsFrame = flTestLikeNewsFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNewsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNewsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout's own root rather than
    // the parent. A given parent only supplies layout params here, and attaching is done just
    // below, so bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_test_news_like, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNewsLikeBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break out of the labeled block it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_test_like_favor_list;
      Button btnTestLikeFavorList = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLikeFavorList == null) {
        break missingId;
      }

      id = R.id.btn_test_like_like_list;
      Button btnTestLikeLikeList = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLikeLikeList == null) {
        break missingId;
      }

      id = R.id.btn_test_switch_personal_rec;
      Button btnTestSwitchPersonalRec = ViewBindings.findChildViewById(rootView, id);
      if (btnTestSwitchPersonalRec == null) {
        break missingId;
      }

      id = R.id.fl_test_like_news_frame;
      FrameLayout flTestLikeNewsFrame = ViewBindings.findChildViewById(rootView, id);
      if (flTestLikeNewsFrame == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityTestNewsLikeBinding((LinearLayout) rootView, btnTestLikeFavorList,
          btnTestLikeLikeList, btnTestSwitchPersonalRec, flTestLikeNewsFrame);
    }
    // This is reached only by a break. For example, if btn_test_like_favor_list is found but
    // btn_test_like_like_list is not, id still holds the second id, and its full resource name
    // goes into the message. The later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
