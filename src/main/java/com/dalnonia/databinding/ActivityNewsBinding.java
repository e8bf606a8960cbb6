/*
 * Collects the six ItemButton children of the activity_news layout, held in a ScrollView root,
 * into one object with a final field per button. inflate builds the tree and passes it to bind.
 * bind resolves every id in a fixed order and returns a binding only if all six are found; on the
 * first missing id it stops and throws a NullPointerException that names that id. Because every
 * field is checked before construction, none of them is ever null on a returned instance.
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

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemButton btnFavorNews;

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

  /**
   * Private, so instances come only from bind, after all six lookups succeeded. The constructor
   * just stores the references.
   */
  private ActivityNewsBinding(@NonNull ScrollView rootView, @NonNull ItemButton btnFavorNews,
      @NonNull ItemButton btnLikeNews, @NonNull ItemButton btnOneTabNews,
      @NonNull ItemButton btnPushNews, @NonNull ItemButton btnTabsNews,
      @NonNull ItemButton btnViewPagerNews) {
    this.rootView = rootView;
    this.btnFavorNews = btnFavorNews;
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
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // relies on. parent still sets the root's layout params when non-null.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The six lookups follow the constructor parameter order, starting with btn_favor_news and
    // ending with btn_view_pager_news. If btn_like_news and btn_push_news are both missing, the
    // message names btn_like_news.
    missingId: {
      id = R.id.btn_favor_news;
      ItemButton btnFavorNews = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorNews == null) {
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

      // The layout root must be a ScrollView for this cast; any other root throws
      // ClassCastException.
      return new ActivityNewsBinding((ScrollView) rootView, btnFavorNews, btnLikeNews,
          btnOneTabNews, btnPushNews, btnTabsNews, btnViewPagerNews);
    }
    // Reached only by a break, with id set to the lookup that returned null. It is converted to
    // its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
