/*
 * Wraps the activity_news_like layout, a FrameLayout root around a required RecyclerView with id
 * news_list, in an object with direct fields. The inflate overloads create the tree and delegate
 * to bind, the one place the child is resolved and checked.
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

public final class ActivityNewsLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newsList;

  private ActivityNewsLikeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView newsList) {
    this.rootView = rootView;
    this.newsList = newsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLikeBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants and returns null when news_list is absent. The
    // branch below then throws a NullPointerException whose message carries the full resource
    // name, so no binding ever holds a null list.
    RecyclerView newsList = ViewBindings.findChildViewById(rootView, R.id.news_list);
    if (newsList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.news_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNewsLikeBinding((FrameLayout) rootView, newsList);
  }
}
