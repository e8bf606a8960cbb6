/*
 * Wraps the activity_news_native layout, a FrameLayout root whose required RecyclerView child
 * news_list is exposed as a public final field. Inflation and binding are split, so a caller can
 * either inflate fresh through inflate or wrap an existing root through bind.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ActivityNewsNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newsList;

  /**
   * Private so that instances come only from bind, after every required view has been found; both
   * fields are therefore non-null for the object's life.
   */
  private ActivityNewsNativeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView newsList) {
    this.rootView = rootView;
    this.newsList = newsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsNativeBinding bind(@NonNull View rootView) {
    RecyclerView newsList = ViewBindings.findChildViewById(rootView, R.id.news_list);
    if (newsList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.news_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a FrameLayout and throws ClassCastException for any
    // other root view.
    return new ActivityNewsNativeBinding((FrameLayout) rootView, newsList);
  }
}
