/*
 * Binds the item_previous_order_product_profile_page layout to typed fields: a RelativeLayout root
 * holding a FrameLayout, an ImageView, a LinearLayout, a nested RelativeLayout and an ApTextView.
 * bind resolves five IDs in order, from aptPreviousOrderProductName to
 * rlPreviousOrderProductContainer, and builds the binding only when all resolve. The first null
 * lookup ends the search and is reported by name in a NullPointerException. The inflate overloads
 * create the view tree and then defer to bind, so both paths apply the same checks.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemPreviousOrderProductProfilePageBinding implements ViewBinding {
  /**
   * getRoot returns this field. rlPreviousOrderProductContainer is a separate lookup by ID, not
   * this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApTextView aptPreviousOrderProductName;

  @NonNull
  public final FrameLayout flPreviousOrderImageContainer;

  @NonNull
  public final ImageView ivPreviousOrderProductImage;

  @NonNull
  public final LinearLayout llPreviousOrderProductInfoContainer;

  @NonNull
  public final RelativeLayout rlPreviousOrderProductContainer;

  private ItemPreviousOrderProductProfilePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ApTextView aptPreviousOrderProductName,
      @NonNull FrameLayout flPreviousOrderImageContainer,
      @NonNull ImageView ivPreviousOrderProductImage,
      @NonNull LinearLayout llPreviousOrderProductInfoContainer,
      @NonNull RelativeLayout rlPreviousOrderProductContainer) {
    this.rootView = rootView;
    this.aptPreviousOrderProductName = aptPreviousOrderProductName;
    this.flPreviousOrderImageContainer = flPreviousOrderImageContainer;
    this.ivPreviousOrderProductImage = ivPreviousOrderProductImage;
    this.llPreviousOrderProductInfoContainer = llPreviousOrderProductInfoContainer;
    this.rlPreviousOrderProductContainer = rlPreviousOrderProductContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousOrderProductProfilePageBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrderProductProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent decides whether addView does, and a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_previous_order_product_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousOrderProductProfilePageBinding bind(@NonNull View rootView) {
    String missingId;
    // On a break, missingId holds the ID just tried. With the name label and image container found
    // but the image missing, the message ends in ivPreviousOrderProductImage.
    missingId: {
      missingId = "aptPreviousOrderProductName";
      ApTextView aptPreviousOrderProductName =
          (ApTextView) rootView.findViewById(R.id.aptPreviousOrderProductName);
      if (aptPreviousOrderProductName == null) {
        break missingId;
      }

      missingId = "flPreviousOrderImageContainer";
      FrameLayout flPreviousOrderImageContainer =
          (FrameLayout) rootView.findViewById(R.id.flPreviousOrderImageContainer);
      if (flPreviousOrderImageContainer == null) {
        break missingId;
      }

      missingId = "ivPreviousOrderProductImage";
      // Cast to ImageView, so a differently typed view under this ID fails with ClassCastException
      // before the null check.
      ImageView ivPreviousOrderProductImage =
          (ImageView) rootView.findViewById(R.id.ivPreviousOrderProductImage);
      if (ivPreviousOrderProductImage == null) {
        break missingId;
      }

      missingId = "llPreviousOrderProductInfoContainer";
      LinearLayout llPreviousOrderProductInfoContainer =
          (LinearLayout) rootView.findViewById(R.id.llPreviousOrderProductInfoContainer);
      if (llPreviousOrderProductInfoContainer == null) {
        break missingId;
      }

      missingId = "rlPreviousOrderProductContainer";
      // Last check; passing it means all five lookups returned views.
      RelativeLayout rlPreviousOrderProductContainer =
          (RelativeLayout) rootView.findViewById(R.id.rlPreviousOrderProductContainer);
      if (rlPreviousOrderProductContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, and the rest are passed in
      // constructor order.
      return new ItemPreviousOrderProductProfilePageBinding((RelativeLayout) rootView,
          aptPreviousOrderProductName, flPreviousOrderImageContainer, ivPreviousOrderProductImage,
          llPreviousOrderProductInfoContainer, rlPreviousOrderProductContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
