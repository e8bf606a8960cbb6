/*
 * Binds the media_activity_news layout, which holds seven ItemButton views under a ScrollView
 * root. Inflation and binding both go through bind, which resolves the seven buttons in a fixed
 * order. It either returns a binding holding all of them or throws NullPointerException naming the
 * first id it could not find. Fields are final and filled once by the private constructor.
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

/**
 * Holds one inflated news layout; getRoot gives the ScrollView, and each public field gives one
 * non-null button.
 */
public final class MediaActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnFavorNews;

  @NonNull
  public final ItemButton btnGuideCard;

  @NonNull
  public final ItemButton btnLikeNews;

  @NonNull
  public final ItemButton btnOneTabNews;

  @NonNull
  public final ItemButton btnPushNews;

  @NonNull
  public final ItemButton btnTabsNews;

  @NonNull
  public final ItemButton btnViewPagerNews;

  private MediaActivityNewsBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnFavorNews,
      @NonNull ItemButton btnGuideCard, @NonNull ItemButton btnLikeNews,
      @NonNull ItemButton btnOneTabNews, @NonNull ItemButton btnPushNews,
      @NonNull ItemButton btnTabsNews, @NonNull ItemButton btnViewPagerNews) {
    this.rootView = rootView;
    this.btnFavorNews = btnFavorNews;
    this.btnGuideCard = btnGuideCard;
    this.btnLikeNews = btnLikeNews;
    this.btnOneTabNews = btnOneTabNews;
    this.btnPushNews = btnPushNews;
    this.btnTabsNews = btnTabsNews;
    this.btnViewPagerNews = btnViewPagerNews;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false sets up layout params from parent and keeps the
    // returned view as the layout root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in sequence, each overwriting id first. If btn_push_news is absent, the
    // four earlier buttons are found, the fifth lookup breaks out, and the error names
    // btn_push_news.
    missingId: {
      id = R.id.btn_favor_news;
      ItemButton btnFavorNews = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorNews == null) {
        break missingId;
      }

      id = R.id.btn_guide_card;
      ItemButton btnGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideCard == null) {
        break missingId;
      }

      id = R.id.btn_like_news;
      ItemButton btnLikeNews = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeNews == null) {
        break missingId;
      }

      id = R.id.btn_one_tab_news;
      ItemButton btnOneTabNews = ViewBindings.findChildViewById(rootView, id);
      if (btnOneTabNews == null) {
        break missingId;
      }

      id = R.id.btn_push_news;
      ItemButton btnPushNews = ViewBindings.findChildViewById(rootView, id);
      if (btnPushNews == null) {
        break missingId;
      }

      id = R.id.btn_tabs_news;
      ItemButton btnTabsNews = ViewBindings.findChildViewById(rootView, id);
      if (btnTabsNews == null) {
        break missingId;
      }

      id = R.id.btn_view_pager_news;
      ItemButton btnViewPagerNews = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPagerNews == null) {
        break missingId;
      }

      return new MediaActivityNewsBinding((ScrollView) rootView, btnFavorNews, btnGuideCard,
          btnLikeNews, btnOneTabNews, btnPushNews, btnTabsNews, btnViewPagerNews);
    }
    // getResourceName turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
