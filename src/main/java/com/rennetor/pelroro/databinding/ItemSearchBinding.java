/*
 * Gives typed access to the views of the item_search layout: five ApTextViews, two ImageViews and
 * two LinearLayouts under a RelativeLayout root. Both inflate overloads create the root and pass
 * it to bind. bind looks up the nine children by id in field order and either returns an instance
 * holding them all or throws a NullPointerException naming the first one not found. Unlike the
 * LinearLayout-rooted bindings, getRoot here returns a RelativeLayout.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemSearchBinding implements ViewBinding {
  /**
   * Holds the root cast to RelativeLayout in bind. A layout whose top view is another type fails
   * with a ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApTextView aptDiscountValue;

  @NonNull
  public final ApTextView aptProductDiscountPrice;

  @NonNull
  public final ApTextView aptProductName;

  @NonNull
  public final ApTextView aptProductPrice;

  @NonNull
  public final ApTextView aptProductSubTitle;

  /**
   * Shown with ivProductImage, the two ImageView fields. Each must be an ImageView or a subclass,
   * since the lookup result is cast on assignment.
   */
  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llDiscountTriangle;

  @NonNull
  public final LinearLayout llproductDetail;

  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ApTextView aptDiscountValue,
      @NonNull ApTextView aptProductDiscountPrice, @NonNull ApTextView aptProductName,
      @NonNull ApTextView aptProductPrice, @NonNull ApTextView aptProductSubTitle,
      @NonNull ImageView ivFavoritesIcon, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llDiscountTriangle, @NonNull LinearLayout llproductDetail) {
    this.rootView = rootView;
    this.aptDiscountValue = aptDiscountValue;
    this.aptProductDiscountPrice = aptProductDiscountPrice;
    this.aptProductName = aptProductName;
    this.aptProductPrice = aptProductPrice;
    this.aptProductSubTitle = aptProductSubTitle;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivProductImage = ivProductImage;
    this.llDiscountTriangle = llDiscountTriangle;
    this.llproductDetail = llproductDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone, with no parent to attach to or to take layout parameters from.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but not permission to attach. The manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // A null lookup breaks to the throw with missingId left at that view's name; lookups after it
    // never run. For example, a layout lacking llDiscountTriangle fails on the eighth lookup with
    // a message ending in "llDiscountTriangle".
    missingId: {
      missingId = "aptDiscountValue";
      // findViewById walks rootView and its descendants. A null result means no view with this id
      // exists in that tree.
      ApTextView aptDiscountValue = rootView.findViewById(R.id.aptDiscountValue);
      if (aptDiscountValue == null) {
        break missingId;
      }

      missingId = "aptProductDiscountPrice";
      ApTextView aptProductDiscountPrice = rootView.findViewById(R.id.aptProductDiscountPrice);
      if (aptProductDiscountPrice == null) {
        break missingId;
      }

      missingId = "aptProductName";
      ApTextView aptProductName = rootView.findViewById(R.id.aptProductName);
      if (aptProductName == null) {
        break missingId;
      }

      missingId = "aptProductPrice";
      ApTextView aptProductPrice = rootView.findViewById(R.id.aptProductPrice);
      if (aptProductPrice == null) {
        break missingId;
      }

      missingId = "aptProductSubTitle";
      ApTextView aptProductSubTitle = rootView.findViewById(R.id.aptProductSubTitle);
      if (aptProductSubTitle == null) {
        break missingId;
      }

      missingId = "ivFavoritesIcon";
      ImageView ivFavoritesIcon = rootView.findViewById(R.id.ivFavoritesIcon);
      if (ivFavoritesIcon == null) {
        break missingId;
      }

      missingId = "ivProductImage";
      ImageView ivProductImage = rootView.findViewById(R.id.ivProductImage);
      if (ivProductImage == null) {
        break missingId;
      }

      missingId = "llDiscountTriangle";
      LinearLayout llDiscountTriangle = rootView.findViewById(R.id.llDiscountTriangle);
      if (llDiscountTriangle == null) {
        break missingId;
      }

      missingId = "llproductDetail";
      LinearLayout llproductDetail = rootView.findViewById(R.id.llproductDetail);
      if (llproductDetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The RelativeLayout cast is applied here.
      return new ItemSearchBinding((RelativeLayout) rootView, aptDiscountValue,
          aptProductDiscountPrice, aptProductName, aptProductPrice, aptProductSubTitle,
          ivFavoritesIcon, ivProductImage, llDiscountTriangle, llproductDetail);
    }
    // Only a break from the block above leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
