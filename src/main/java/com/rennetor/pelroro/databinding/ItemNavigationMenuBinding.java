/*
 * Binds the navigation menu item layout to typed references for a TextView, an ImageView, a
 * LinearLayout and a RelativeLayout under a LinearLayout root. Callers either inflate, which
 * creates the view tree and passes it to bind, or call bind directly on an existing tree. Both
 * paths run the same ordered ID checks and fail with a NullPointerException naming the first
 * missing ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemNavigationMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field was found by searching from this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptNavigationItemTitle;

  @NonNull
  public final ImageView ivNavigationItemRightIcon;

  @NonNull
  public final LinearLayout llNavigationMenu;

  @NonNull
  public final RelativeLayout rlNavigationItem;

  private ItemNavigationMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptNavigationItemTitle, @NonNull ImageView ivNavigationItemRightIcon,
      @NonNull LinearLayout llNavigationMenu, @NonNull RelativeLayout rlNavigationItem) {
    this.rootView = rootView;
    this.aptNavigationItemTitle = aptNavigationItemTitle;
    this.ivNavigationItemRightIcon = ivNavigationItemRightIcon;
    this.llNavigationMenu = llNavigationMenu;
    this.rlNavigationItem = rlNavigationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView below is the only place the view is
    // attached, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationMenuBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "aptNavigationItemTitle";
      // The lookup is cast to TextView, so a view with this ID of an unrelated type raises
      // ClassCastException before the null check.
      TextView aptNavigationItemTitle = (TextView) rootView.findViewById(R.id.aptNavigationItemTitle);
      if (aptNavigationItemTitle == null) {
        break missingId;
      }

      missingId = "ivNavigationItemRightIcon";
      ImageView ivNavigationItemRightIcon = (ImageView) rootView.findViewById(R.id.ivNavigationItemRightIcon);
      if (ivNavigationItemRightIcon == null) {
        break missingId;
      }

      missingId = "llNavigationMenu";
      LinearLayout llNavigationMenu = (LinearLayout) rootView.findViewById(R.id.llNavigationMenu);
      if (llNavigationMenu == null) {
        break missingId;
      }

      missingId = "rlNavigationItem";
      RelativeLayout rlNavigationItem = (RelativeLayout) rootView.findViewById(R.id.rlNavigationItem);
      if (rlNavigationItem == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemNavigationMenuBinding((LinearLayout) rootView, aptNavigationItemTitle,
          ivNavigationItemRightIcon, llNavigationMenu, rlNavigationItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
