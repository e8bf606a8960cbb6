/*
 * Binds the card_drama_home3_item layout, whose root is a FrameLayout, to a typed holder. inflate
 * builds the tree and calls bind, which casts the root once. bind stores the result as both
 * rootView and cardDramaHome3Item, so the two fields name one view.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.R;

public final class CardDramaHome3ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardDramaHome3Item;

  private CardDramaHome3ItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardDramaHome3Item) {
    this.rootView = rootView;
    this.cardDramaHome3Item = cardDramaHome3Item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDramaHome3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDramaHome3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.card_drama_home3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDramaHome3ItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw a ClassCastException. No child lookup
    // is done, since the root is the only bound view.
    FrameLayout cardDramaHome3Item = (FrameLayout) rootView;

    return new CardDramaHome3ItemBinding((FrameLayout) rootView, cardDramaHome3Item);
  }
}
