/*
 * Binds the tutorial_view_pager layout: a RelativeLayout root with an ImageView and two plain
 * Views, each exposed as a typed field. The inflate overloads create the tree and pass its root to
 * bind. bind finds ivTutorial, viewClose and viewContinue by ID in that order and returns the
 * binding only when all three exist. The first missing one raises a NullPointerException that
 * names its ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class TutorialViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTutorial;

  /**
   * Typed as plain View, so only View members such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewContinue;

  private TutorialViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTutorial,
      @NonNull View viewClose, @NonNull View viewContinue) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.viewClose = viewClose;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the RelativeLayout itself; when attachToParent is true it is
    // added afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialViewPagerBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivTutorial";
      ImageView ivTutorial = (ImageView) rootView.findViewById(R.id.ivTutorial);
      if (ivTutorial == null) {
        break missingId;
      }

      missingId = "viewClose";
      View viewClose = rootView.findViewById(R.id.viewClose);
      if (viewClose == null) {
        break missingId;
      }

      missingId = "viewContinue";
      View viewContinue = rootView.findViewById(R.id.viewContinue);
      if (viewContinue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or a ClassCastException
      // is thrown.
      return new TutorialViewPagerBinding((RelativeLayout) rootView, ivTutorial, viewClose,
          viewContinue);
    }
    // Only a break reaches here, so missingId names the first absent view, e.g. "viewContinue"
    // when the other two were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
