/*
 * Binds the item_api_jump_news_text layout, a LinearLayout root holding three ImageViews and three
 * TextViews, to final public fields. inflate creates the tree from the layout and hands its root
 * to bind, and bind also accepts a tree inflated by other means. Lookups run in a fixed order: the
 * three images, then the others, title and type texts. The first one missing stops binding with an
 * exception naming that ID. The constructor is private and only reached after all six lookups
 * succeed, so callers never get a partly filled binding.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class ItemApiJumpNewsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three image views are separate required fields rather than an array, so each needs its own
   * ID in the layout.
   */
  @NonNull
  public final ImageView apiJumpItemTextIvImg1;

  @NonNull
  public final ImageView apiJumpItemTextIvImg2;

  @NonNull
  public final ImageView apiJumpItemTextIvImg3;

  @NonNull
  public final TextView apiJumpItemTextTvOthers;

  @NonNull
  public final TextView apiJumpItemTextTvTitle;

  @NonNull
  public final TextView apiJumpItemTextTvType;

  private ItemApiJumpNewsTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView apiJumpItemTextIvImg1, @NonNull ImageView apiJumpItemTextIvImg2,
      @NonNull ImageView apiJumpItemTextIvImg3, @NonNull TextView apiJumpItemTextTvOthers,
      @NonNull TextView apiJumpItemTextTvTitle, @NonNull TextView apiJumpItemTextTvType) {
    this.rootView = rootView;
    this.apiJumpItemTextIvImg1 = apiJumpItemTextIvImg1;
    this.apiJumpItemTextIvImg2 = apiJumpItemTextIvImg2;
    this.apiJumpItemTextIvImg3 = apiJumpItemTextIvImg3;
    this.apiJumpItemTextTvOthers = apiJumpItemTextTvOthers;
    this.apiJumpItemTextTvTitle = apiJumpItemTextTvTitle;
    this.apiJumpItemTextTvType = apiJumpItemTextTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApiJumpNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApiJumpNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attach is false. The addView call
    // below attaches the view instead, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_api_jump_news_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApiJumpNewsTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at that lookup's ID. For example,
    // if both images 1 and 2 are found but image 3 is not, id stays at
    // R.id.api_jump_item_text_iv_img3. Later IDs are never checked.
    missingId: {
      id = R.id.api_jump_item_text_iv_img1;
      ImageView apiJumpItemTextIvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (apiJumpItemTextIvImg1 == null) {
        break missingId;
      }

      id = R.id.api_jump_item_text_iv_img2;
      ImageView apiJumpItemTextIvImg2 = ViewBindings.findChildViewById(rootView, id);
      if (apiJumpItemTextIvImg2 == null) {
        break missingId;
      }

      id = R.id.api_jump_item_text_iv_img3;
      ImageView apiJumpItemTextIvImg3 = ViewBindings.findChildViewById(rootView, id);
      if (apiJumpItemTextIvImg3 == null) {
        break missingId;
      }

      id = R.id.api_jump_item_text_tv_others;
      TextView apiJumpItemTextTvOthers = ViewBindings.findChildViewById(rootView, id);
      if (apiJumpItemTextTvOthers == null) {
        break missingId;
      }

      id = R.id.api_jump_item_text_tv_title;
      TextView apiJumpItemTextTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (apiJumpItemTextTvTitle == null) {
        break missingId;
      }

      id = R.id.api_jump_item_text_tv_type;
      TextView apiJumpItemTextTvType = ViewBindings.findChildViewById(rootView, id);
      if (apiJumpItemTextTvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemApiJumpNewsTextBinding((LinearLayout) rootView, apiJumpItemTextIvImg1,
          apiJumpItemTextIvImg2, apiJumpItemTextIvImg3, apiJumpItemTextTvOthers,
          apiJumpItemTextTvTitle, apiJumpItemTextTvType);
    }
    // This is reached only through a break. It turns the failed ID into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
