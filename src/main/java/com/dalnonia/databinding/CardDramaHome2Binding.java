/*
 * Binds the card_drama_home2 layout, whose root is a FragmentContainerView, to a typed holder.
 * bind casts that root and stores it in both rootView and homeAllDramaCard2, so the two fields
 * refer to the same view. inflate passes freshly inflated roots into bind.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.R;

public final class CardDramaHome2Binding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeAllDramaCard2;

  private CardDramaHome2Binding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeAllDramaCard2) {
    this.rootView = rootView;
    this.homeAllDramaCard2 = homeAllDramaCard2;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDramaHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDramaHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_drama_home2, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDramaHome2Binding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView homeAllDramaCard2 = (FragmentContainerView) rootView;

    return new CardDramaHome2Binding((FragmentContainerView) rootView, homeAllDramaCard2);
  }
}
