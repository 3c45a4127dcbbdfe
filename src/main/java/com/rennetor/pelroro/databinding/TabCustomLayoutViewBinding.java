/*
 * Exposes the views of the tab_custom_layout_view layout, a RelativeLayout root with a content
 * RelativeLayout and an AppCompatImageView, as typed fields. The inflate overloads create the tree
 * and pass the root to bind. bind looks up llMyContent and then viewCircleShape by ID. It returns
 * the binding only when both are present and otherwise throws a NullPointerException naming the
 * first one it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class TabCustomLayoutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.llMyContent ID as another binding; each lookup searches only the given
   * rootView's subtree, so each layout resolves its own view.
   */
  @NonNull
  public final RelativeLayout llMyContent;

  @NonNull
  public final AppCompatImageView viewCircleShape;

  private TabCustomLayoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMyContent, @NonNull AppCompatImageView viewCircleShape) {
    this.rootView = rootView;
    this.llMyContent = llMyContent;
    this.viewCircleShape = viewCircleShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached during inflation so that bind receives the RelativeLayout itself;
    // the later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_custom_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomLayoutViewBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "llMyContent";
      RelativeLayout llMyContent = (RelativeLayout) rootView.findViewById(R.id.llMyContent);
      if (llMyContent == null) {
        break missingId;
      }

      missingId = "viewCircleShape";
      AppCompatImageView viewCircleShape = (AppCompatImageView) rootView.findViewById(R.id.viewCircleShape);
      if (viewCircleShape == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException.
      return new TabCustomLayoutViewBinding((RelativeLayout) rootView, llMyContent, viewCircleShape);
    }
    // Entered only through a break; missingId then names the first absent view, e.g.
    // "viewCircleShape" when llMyContent was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
