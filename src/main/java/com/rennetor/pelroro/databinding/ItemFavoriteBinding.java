/*
 * Binds the item_favorite layout, whose LinearLayout root holds sixteen views: a Button, three
 * ImageViews, three LinearLayouts, two RelativeLayouts and seven TextViews. inflate turns the
 * layout resource into a view tree and delegates to bind. bind looks up the sixteen children one
 * after another by ID and passes them to the private constructor in field order. If any lookup
 * fails, no binding is created and a NullPointerException names the missing ID. The resulting
 * fields are final and were all non-null when bound, so callers can fill in text and images
 * without further checks.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemFavoriteBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptDiscountValue;

  @NonNull
  public final Button btnAddToBasketButton;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llAllPrices;

  @NonNull
  public final LinearLayout llDiscountTriangle;

  @NonNull
  public final LinearLayout llproductDetail;

  @NonNull
  public final RelativeLayout rlBadges;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvBadge2;

  @NonNull
  public final TextView tvCertainPrice;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvProductName;

  /**
   * The parameter order must match the call at the end of bind. Many parameters share a type, so
   * swapping two of them would still compile but wire the wrong views.
   */
  private ItemFavoriteBinding(@NonNull LinearLayout rootView, @NonNull TextView aptDiscountValue,
      @NonNull Button btnAddToBasketButton, @NonNull ImageView ivBadge2,
      @NonNull ImageView ivFavoritesIcon, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llAllPrices, @NonNull LinearLayout llDiscountTriangle,
      @NonNull LinearLayout llproductDetail, @NonNull RelativeLayout rlBadges,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvBadge2,
      @NonNull TextView tvCertainPrice, @NonNull TextView tvFirstPrice,
      @NonNull TextView tvLastPrice, @NonNull TextView tvProductDetail,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.aptDiscountValue = aptDiscountValue;
    this.btnAddToBasketButton = btnAddToBasketButton;
    this.ivBadge2 = ivBadge2;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivProductImage = ivProductImage;
    this.llAllPrices = llAllPrices;
    this.llDiscountTriangle = llDiscountTriangle;
    this.llproductDetail = llproductDetail;
    this.rlBadges = rlBadges;
    this.rlTopTitle = rlTopTitle;
    this.tvBadge2 = tvBadge2;
    this.tvCertainPrice = tvCertainPrice;
    this.tvFirstPrice = tvFirstPrice;
    this.tvLastPrice = tvLastPrice;
    this.tvProductDetail = tvProductDetail;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item comes back unattached and without
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply layout params from parent while
    // still returning the item root. Attaching afterwards through addView keeps that return value,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // A null from any findViewById breaks out of this block to the throw below; the return at its
    // end is reached only when all sixteen lookups succeed.
    missing: {
      missingId = "aptDiscountValue";
      TextView aptDiscountValue = rootView.findViewById(R.id.aptDiscountValue);
      if (aptDiscountValue == null) {
        break missing;
      }

      missingId = "btnAddToBasketButton";
      Button btnAddToBasketButton = rootView.findViewById(R.id.btnAddToBasketButton);
      if (btnAddToBasketButton == null) {
        break missing;
      }

      missingId = "ivBadge2";
      ImageView ivBadge2 = rootView.findViewById(R.id.ivBadge2);
      if (ivBadge2 == null) {
        break missing;
      }

      missingId = "ivFavoritesIcon";
      ImageView ivFavoritesIcon = rootView.findViewById(R.id.ivFavoritesIcon);
      if (ivFavoritesIcon == null) {
        break missing;
      }

      missingId = "ivProductImage";
      ImageView ivProductImage = rootView.findViewById(R.id.ivProductImage);
      if (ivProductImage == null) {
        break missing;
      }

      missingId = "llAllPrices";
      LinearLayout llAllPrices = rootView.findViewById(R.id.llAllPrices);
      if (llAllPrices == null) {
        break missing;
      }

      missingId = "llDiscountTriangle";
      LinearLayout llDiscountTriangle = rootView.findViewById(R.id.llDiscountTriangle);
      if (llDiscountTriangle == null) {
        break missing;
      }

      // The ID and reported name keep the lowercase p, matching the field, so the message text
      // equals the field name.
      missingId = "llproductDetail";
      LinearLayout llproductDetail = rootView.findViewById(R.id.llproductDetail);
      if (llproductDetail == null) {
        break missing;
      }

      missingId = "rlBadges";
      RelativeLayout rlBadges = rootView.findViewById(R.id.rlBadges);
      if (rlBadges == null) {
        break missing;
      }

      missingId = "rlTopTitle";
      RelativeLayout rlTopTitle = rootView.findViewById(R.id.rlTopTitle);
      if (rlTopTitle == null) {
        break missing;
      }

      missingId = "tvBadge2";
      TextView tvBadge2 = rootView.findViewById(R.id.tvBadge2);
      if (tvBadge2 == null) {
        break missing;
      }

      missingId = "tvCertainPrice";
      TextView tvCertainPrice = rootView.findViewById(R.id.tvCertainPrice);
      if (tvCertainPrice == null) {
        break missing;
      }

      missingId = "tvFirstPrice";
      TextView tvFirstPrice = rootView.findViewById(R.id.tvFirstPrice);
      if (tvFirstPrice == null) {
        break missing;
      }

      missingId = "tvLastPrice";
      TextView tvLastPrice = rootView.findViewById(R.id.tvLastPrice);
      if (tvLastPrice == null) {
        break missing;
      }

      missingId = "tvProductDetail";
      TextView tvProductDetail = rootView.findViewById(R.id.tvProductDetail);
      if (tvProductDetail == null) {
        break missing;
      }

      // This is the last lookup. If only this view is absent, fifteen views have been found, yet
      // nothing is returned and the message reports tvProductName.
      missingId = "tvProductName";
      TextView tvProductName = rootView.findViewById(R.id.tvProductName);
      if (tvProductName == null) {
        break missing;
      }

      // The cast requires rootView to be a LinearLayout. Any other view type throws
      // ClassCastException here even when every child was found.
      return new ItemFavoriteBinding((LinearLayout) rootView, aptDiscountValue,
          btnAddToBasketButton, ivBadge2, ivFavoritesIcon, ivProductImage, llAllPrices,
          llDiscountTriangle, llproductDetail, rlBadges, rlTopTitle, tvBadge2, tvCertainPrice,
          tvFirstPrice, tvLastPrice, tvProductDetail, tvProductName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
