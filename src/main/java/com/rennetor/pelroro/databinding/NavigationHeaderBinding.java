/*
 * Binds the navigation_header layout, a FrameLayout root with two image views and a nested
 * FrameLayout, to typed fields. inflate builds the tree and passes it to bind, which finds the
 * three views by id and throws on the first one that is absent. Two of these ids use underscores
 * in the resource while the fields and error messages use camel case, so the name in an error may
 * not match the id in the layout file.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseMenuButton;

  @NonNull
  public final ImageView navHeaderMain2Iv;

  /**
   * The same type as the root; because findViewById also matches the view it is called on, this
   * field would be the root object itself if the root carried this id.
   */
  @NonNull
  public final FrameLayout navigationHeaderContainer;

  private NavigationHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseMenuButton, @NonNull ImageView navHeaderMain2Iv,
      @NonNull FrameLayout navigationHeaderContainer) {
    this.rootView = rootView;
    this.ivCloseMenuButton = ivCloseMenuButton;
    this.navHeaderMain2Iv = navHeaderMain2Iv;
    this.navigationHeaderContainer = navigationHeaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; attachToParent true with a
    // null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivCloseMenuButton;
      missingName = "ivCloseMenuButton";
      ImageView ivCloseMenuButton = rootView.findViewById(id);
      if (ivCloseMenuButton == null) {
        break missingId;
      }

      // The resource id nav_header_main2_iv differs from the reported name "navHeaderMain2Iv", so
      // search the layout by the resource id, not by the error text.
      id = R.id.nav_header_main2_iv;
      missingName = "navHeaderMain2Iv";
      ImageView navHeaderMain2Iv = rootView.findViewById(id);
      if (navHeaderMain2Iv == null) {
        break missingId;
      }

      // The same naming split applies: the resource id is navigation_header_container, but a
      // failure reports "navigationHeaderContainer".
      id = R.id.navigation_header_container;
      missingName = "navigationHeaderContainer";
      FrameLayout navigationHeaderContainer = rootView.findViewById(id);
      if (navigationHeaderContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new NavigationHeaderBinding((FrameLayout) rootView, ivCloseMenuButton, navHeaderMain2Iv,
          navigationHeaderContainer);
    }
    // For example, if only the close button is missing, the first lookup breaks out and the
    // message ends in "ivCloseMenuButton", without the other two ids ever being searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
