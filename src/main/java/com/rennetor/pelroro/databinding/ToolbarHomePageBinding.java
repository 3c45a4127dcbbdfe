/*
 * Binds the home-page toolbar layout, a Toolbar root holding profile and store ImageViews, which
 * bind verifies before construction.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ToolbarHomePageBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivStore;

  private ToolbarHomePageBinding(@NonNull Toolbar rootView, @NonNull ImageView ivProfile, @NonNull ImageView ivStore) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivStore = ivStore;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching in this method. With attachToParent true and a null
    // parent, addView fails.
    View root = inflater.inflate(R.layout.toolbar_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomePageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each searched ID in turn, ivProfile then ivStore. Breaking out leaves it on the
    // first view not found.
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      // A root other than Toolbar makes this cast throw ClassCastException.
      return new ToolbarHomePageBinding((Toolbar) rootView, ivProfile, ivStore);
    }
    // getResourceName yields a name such as com.rennetor.pelroro:id/ivProfile for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
