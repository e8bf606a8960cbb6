/*
 * Binds the activity_video layout, a ScrollView whose content holds seventeen ItemButton views,
 * each stored in a public final field. inflate builds the tree from the layout and passes it to
 * bind. bind looks up every button by id in a fixed order, and the binding is created only after
 * all seventeen are found. If any lookup fails, bind throws right away with the resource name of
 * that id, and no partial binding is ever returned. The only shared state is the set of view
 * references fixed in the constructor.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;
import com.dalnonia.common.ui.widget.ItemButton;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * The ScrollView root itself, reachable only through getRoot; it is not searched for by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All seventeen button fields are assigned once in the constructor and never changed, so they
   * stay tied to the view tree passed to bind.
   */
  @NonNull
  public final ItemButton btnDrawFullScreenDrama;

  @NonNull
  public final ItemButton btnDrawFullScreenQuiz;

  @NonNull
  public final ItemButton btnDrawVideo;

  @NonNull
  public final ItemButton btnGridVideo;

  @NonNull
  public final ItemButton btnHomePage;

  @NonNull
  public final ItemButton btnHomePageBusiness;

  @NonNull
  public final ItemButton btnHomePageWithDrama;

  @NonNull
  public final ItemButton btnPushVideo;

  @NonNull
  public final ItemButton btnStaggeredGridFullScreenStyle;

  @NonNull
  public final ItemButton btnVideoCard14;

  @NonNull
  public final ItemButton btnVideoCard24;

  @NonNull
  public final ItemButton btnVideoCardCustom;

  @NonNull
  public final ItemButton btnVideoCardCustomDislike;

  @NonNull
  public final ItemButton btnVideoCardDialog;

  @NonNull
  public final ItemButton btnVideoCardNews;

  @NonNull
  public final ItemButton btnVideoTogether;

  @NonNull
  public final ItemButton btnWidget;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityVideoBinding(@NonNull ScrollView rootView,
      @NonNull ItemButton btnDrawFullScreenDrama, @NonNull ItemButton btnDrawFullScreenQuiz,
      @NonNull ItemButton btnDrawVideo, @NonNull ItemButton btnGridVideo,
      @NonNull ItemButton btnHomePage, @NonNull ItemButton btnHomePageBusiness,
      @NonNull ItemButton btnHomePageWithDrama, @NonNull ItemButton btnPushVideo,
      @NonNull ItemButton btnStaggeredGridFullScreenStyle, @NonNull ItemButton btnVideoCard14,
      @NonNull ItemButton btnVideoCard24, @NonNull ItemButton btnVideoCardCustom,
      @NonNull ItemButton btnVideoCardCustomDislike, @NonNull ItemButton btnVideoCardDialog,
      @NonNull ItemButton btnVideoCardNews, @NonNull ItemButton btnVideoTogether,
      @NonNull ItemButton btnWidget) {
    this.rootView = rootView;
    this.btnDrawFullScreenDrama = btnDrawFullScreenDrama;
    this.btnDrawFullScreenQuiz = btnDrawFullScreenQuiz;
    this.btnDrawVideo = btnDrawVideo;
    this.btnGridVideo = btnGridVideo;
    this.btnHomePage = btnHomePage;
    this.btnHomePageBusiness = btnHomePageBusiness;
    this.btnHomePageWithDrama = btnHomePageWithDrama;
    this.btnPushVideo = btnPushVideo;
    this.btnStaggeredGridFullScreenStyle = btnStaggeredGridFullScreenStyle;
    this.btnVideoCard14 = btnVideoCard14;
    this.btnVideoCard24 = btnVideoCard24;
    this.btnVideoCardCustom = btnVideoCardCustom;
    this.btnVideoCardCustomDislike = btnVideoCardCustomDislike;
    this.btnVideoCardDialog = btnVideoCardDialog;
    this.btnVideoCardNews = btnVideoCardNews;
    this.btnVideoTogether = btnVideoTogether;
    this.btnWidget = btnWidget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ScrollView root itself; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the id of the first button that could not
    // be found.
    int id;
    missingId: {
      id = R.id.btn_draw_full_screen_drama;
      // findChildViewById is generic, so the result is cast to ItemButton on assignment. A view
      // with this id that is not an ItemButton throws a ClassCastException here rather than
      // returning null. The same holds for every lookup below.
      ItemButton btnDrawFullScreenDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawFullScreenDrama == null) {
        break missingId;
      }

      id = R.id.btn_draw_full_screen_quiz;
      ItemButton btnDrawFullScreenQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawFullScreenQuiz == null) {
        break missingId;
      }

      id = R.id.btn_draw_video;
      ItemButton btnDrawVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawVideo == null) {
        break missingId;
      }

      id = R.id.btn_grid_video;
      ItemButton btnGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnGridVideo == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      ItemButton btnHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.btn_home_page_business;
      ItemButton btnHomePageBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePageBusiness == null) {
        break missingId;
      }

      id = R.id.btn_home_page_with_drama;
      ItemButton btnHomePageWithDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePageWithDrama == null) {
        break missingId;
      }

      id = R.id.btn_push_video;
      ItemButton btnPushVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPushVideo == null) {
        break missingId;
      }

      // The lookups run in declaration order. A missing button early in the list hides any missing
      // buttons after it, because only the first failure is reported.
      id = R.id.btn_staggered_grid_full_screen_style;
      ItemButton btnStaggeredGridFullScreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnStaggeredGridFullScreenStyle == null) {
        break missingId;
      }

      id = R.id.btn_video_card_14;
      ItemButton btnVideoCard14 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCard14 == null) {
        break missingId;
      }

      id = R.id.btn_video_card_24;
      ItemButton btnVideoCard24 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCard24 == null) {
        break missingId;
      }

      id = R.id.btn_video_card_custom;
      ItemButton btnVideoCardCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCardCustom == null) {
        break missingId;
      }

      id = R.id.btn_video_card_custom_dislike;
      ItemButton btnVideoCardCustomDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCardCustomDislike == null) {
        break missingId;
      }

      id = R.id.btn_video_card_dialog;
      ItemButton btnVideoCardDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCardDialog == null) {
        break missingId;
      }

      id = R.id.btn_video_card_news;
      ItemButton btnVideoCardNews = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCardNews == null) {
        break missingId;
      }

      id = R.id.btn_video_together;
      ItemButton btnVideoTogether = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoTogether == null) {
        break missingId;
      }

      id = R.id.btn_widget;
      ItemButton btnWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnWidget == null) {
        break missingId;
      }

      // The constructor arguments must follow the field order above, since every parameter has the
      // same type and a swap would still compile. The cast requires the layout root to be a
      // ScrollView.
      return new ActivityVideoBinding((ScrollView) rootView, btnDrawFullScreenDrama,
          btnDrawFullScreenQuiz, btnDrawVideo, btnGridVideo, btnHomePage, btnHomePageBusiness,
          btnHomePageWithDrama, btnPushVideo, btnStaggeredGridFullScreenStyle, btnVideoCard14,
          btnVideoCard24, btnVideoCardCustom, btnVideoCardCustomDislike, btnVideoCardDialog,
          btnVideoCardNews, btnVideoTogether, btnWidget);
    }
    // For example, if the first eight buttons are found but btn_staggered_grid_full_screen_style
    // is not, id still holds that id. Its resource name is then reported, and the eight remaining
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
