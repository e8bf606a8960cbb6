/*
 * Wraps the media_layout_quiz layout: inflate creates the tree, and bind finds two TextViews, cap
 * and title, and two Buttons, quiz_option0 and quiz_option1, under a RelativeLayout root. The
 * constructor keeps these four views as final public fields, so callers set text and listeners on
 * them directly.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaLayoutQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cap;

  /**
   * The two option buttons are distinct fields; the code holds no list of options, so supporting
   * more means adding fields and lookups.
   */
  @NonNull
  public final Button quizOption0;

  @NonNull
  public final Button quizOption1;

  @NonNull
  public final TextView title;

  private MediaLayoutQuizBinding(@NonNull RelativeLayout rootView, @NonNull TextView cap,
      @NonNull Button quizOption0, @NonNull Button quizOption1, @NonNull TextView title) {
    this.rootView = rootView;
    this.cap = cap;
    this.quizOption0 = quizOption0;
    this.quizOption1 = quizOption1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and bind runs on it whether or not it is then added to the
    // parent.
    View root = inflater.inflate(R.layout.media_layout_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaLayoutQuizBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order cap, quiz_option0, quiz_option1, title decides which ID is reported when
    // several are missing; for example, if both option buttons are absent, the message names
    // quiz_option0.
    missingId: {
      id = R.id.cap;
      TextView cap = ViewBindings.findChildViewById(rootView, id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.quiz_option0;
      Button quizOption0 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption0 == null) {
        break missingId;
      }

      id = R.id.quiz_option1;
      Button quizOption1 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MediaLayoutQuizBinding((RelativeLayout) rootView, cap, quizOption0, quizOption1,
          title);
    }
    // getResources on the root resolves the ID that stopped the block into its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
