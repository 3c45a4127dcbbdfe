/*
 * Gives typed, non-null access to nineteen named views inside the
 * R.layout.user_basket_chckout_item layout, whose root must be a RelativeLayout. Callers either
 * inflate the layout through one of the inflate overloads, which always end in bind, or hand an
 * already inflated view straight to bind. bind looks up each view id in a fixed order, stops at
 * the first one it cannot find and throws. It calls the private constructor only when every lookup
 * succeeds, so no instance ever holds a null field. No state is kept beyond these final
 * references, which are set once and never reassigned.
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
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Implements ViewBinding so that code which only knows the interface can still fetch the root view
 * through getRoot.
 */
public final class UserBasketChckoutItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApTextView aptCertainPrice;

  @NonNull
  public final ApTextView aptDiscountValue;

  @NonNull
  public final TextView aptFirstPrice;

  @NonNull
  public final TextView aptLastPrice;

  @NonNull
  public final TextView aptProductBody;

  @NonNull
  public final TextView aptProductName;

  @NonNull
  public final TextView aptProductSinglePrice;

  @NonNull
  public final TextView aptProductSize;

  @NonNull
  public final TextView aptSlash;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llDiscountTriangle;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProductSizeAndBody;

  @NonNull
  public final LinearLayout llPromotionTextView;

  /**
   * Typed as RelativeLayout despite its prefix; bind casts the view found under
   * R.id.llproductDetail to that type, so the layout must declare it as one or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llproductDetail;

  @NonNull
  public final RelativeLayout rlImageInfo;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvProductCount;

  /**
   * Private so that the only way to build an instance is through bind, which has already checked
   * every argument for null; the constructor itself stores them without checking.
   */
  private UserBasketChckoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ApTextView aptCertainPrice, @NonNull ApTextView aptDiscountValue,
      @NonNull TextView aptFirstPrice, @NonNull TextView aptLastPrice,
      @NonNull TextView aptProductBody, @NonNull TextView aptProductName,
      @NonNull TextView aptProductSinglePrice, @NonNull TextView aptProductSize,
      @NonNull TextView aptSlash, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llDiscountTriangle, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llProductSizeAndBody,
      @NonNull LinearLayout llPromotionTextView, @NonNull RelativeLayout llproductDetail,
      @NonNull RelativeLayout rlImageInfo, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.aptCertainPrice = aptCertainPrice;
    this.aptDiscountValue = aptDiscountValue;
    this.aptFirstPrice = aptFirstPrice;
    this.aptLastPrice = aptLastPrice;
    this.aptProductBody = aptProductBody;
    this.aptProductName = aptProductName;
    this.aptProductSinglePrice = aptProductSinglePrice;
    this.aptProductSize = aptProductSize;
    this.aptSlash = aptSlash;
    this.ivProductImage = ivProductImage;
    this.llDiscountTriangle = llDiscountTriangle;
    this.llEarnings = llEarnings;
    this.llPrice = llPrice;
    this.llProductSizeAndBody = llProductSizeAndBody;
    this.llPromotionTextView = llPromotionTextView;
    this.llproductDetail = llproductDetail;
    this.rlImageInfo = rlImageInfo;
    this.tvDiscountValue = tvDiscountValue;
    this.tvProductCount = tvProductCount;
  }
  
  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from; a caller that adds the root to a view group later must supply them.
   */
  @NonNull
  public static UserBasketChckoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBasketChckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach off lets LayoutInflater build the root's LayoutParams
    // from parent, yet still return the inflated root rather than parent, which is what bind
    // needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.user_basket_chckout_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or a view inflated elsewhere; findViewById searches
   * rootView and all its descendants, so nested views are found wherever they sit in the tree.
   */
  @NonNull
  public static UserBasketChckoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "aptCertainPrice";
      // Each result is cast to the declared field type; a view with this id but of another class
      // throws ClassCastException here, not the missing-view error below.
      ApTextView aptCertainPrice = (ApTextView) rootView.findViewById(R.id.aptCertainPrice);
      if (aptCertainPrice == null) {
        break missingId;
      }

      missingId = "aptDiscountValue";
      ApTextView aptDiscountValue = (ApTextView) rootView.findViewById(R.id.aptDiscountValue);
      if (aptDiscountValue == null) {
        break missingId;
      }

      missingId = "aptFirstPrice";
      TextView aptFirstPrice = (TextView) rootView.findViewById(R.id.aptFirstPrice);
      if (aptFirstPrice == null) {
        break missingId;
      }

      missingId = "aptLastPrice";
      TextView aptLastPrice = (TextView) rootView.findViewById(R.id.aptLastPrice);
      if (aptLastPrice == null) {
        break missingId;
      }

      missingId = "aptProductBody";
      TextView aptProductBody = (TextView) rootView.findViewById(R.id.aptProductBody);
      if (aptProductBody == null) {
        break missingId;
      }

      missingId = "aptProductName";
      TextView aptProductName = (TextView) rootView.findViewById(R.id.aptProductName);
      if (aptProductName == null) {
        break missingId;
      }

      missingId = "aptProductSinglePrice";
      TextView aptProductSinglePrice = (TextView) rootView.findViewById(R.id.aptProductSinglePrice);
      if (aptProductSinglePrice == null) {
        break missingId;
      }

      missingId = "aptProductSize";
      TextView aptProductSize = (TextView) rootView.findViewById(R.id.aptProductSize);
      if (aptProductSize == null) {
        break missingId;
      }

      missingId = "aptSlash";
      TextView aptSlash = (TextView) rootView.findViewById(R.id.aptSlash);
      if (aptSlash == null) {
        break missingId;
      }

      missingId = "ivProductImage";
      ImageView ivProductImage = (ImageView) rootView.findViewById(R.id.ivProductImage);
      if (ivProductImage == null) {
        break missingId;
      }

      missingId = "llDiscountTriangle";
      LinearLayout llDiscountTriangle = (LinearLayout) rootView.findViewById(R.id.llDiscountTriangle);
      if (llDiscountTriangle == null) {
        break missingId;
      }

      missingId = "llEarnings";
      LinearLayout llEarnings = (LinearLayout) rootView.findViewById(R.id.llEarnings);
      if (llEarnings == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "llProductSizeAndBody";
      LinearLayout llProductSizeAndBody = (LinearLayout) rootView.findViewById(R.id.llProductSizeAndBody);
      if (llProductSizeAndBody == null) {
        break missingId;
      }

      missingId = "llPromotionTextView";
      LinearLayout llPromotionTextView = (LinearLayout) rootView.findViewById(R.id.llPromotionTextView);
      if (llPromotionTextView == null) {
        break missingId;
      }

      missingId = "llproductDetail";
      RelativeLayout llproductDetail = (RelativeLayout) rootView.findViewById(R.id.llproductDetail);
      if (llproductDetail == null) {
        break missingId;
      }

      missingId = "rlImageInfo";
      RelativeLayout rlImageInfo = (RelativeLayout) rootView.findViewById(R.id.rlImageInfo);
      if (rlImageInfo == null) {
        break missingId;
      }

      missingId = "tvDiscountValue";
      TextView tvDiscountValue = (TextView) rootView.findViewById(R.id.tvDiscountValue);
      if (tvDiscountValue == null) {
        break missingId;
      }

      missingId = "tvProductCount";
      TextView tvProductCount = (TextView) rootView.findViewById(R.id.tvProductCount);
      if (tvProductCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; rootView itself is cast last, so a
      // root of the wrong type fails with ClassCastException only after every child was found.
      return new UserBasketChckoutItemBinding((RelativeLayout) rootView, aptCertainPrice,
          aptDiscountValue, aptFirstPrice, aptLastPrice, aptProductBody, aptProductName,
          aptProductSinglePrice, aptProductSize, aptSlash, ivProductImage, llDiscountTriangle,
          llEarnings, llPrice, llProductSizeAndBody, llPromotionTextView, llproductDetail,
          rlImageInfo, tvDiscountValue, tvProductCount);
    }
    // Reports only the first missing view: if aptCertainPrice is found but aptDiscountValue is
    // not, missingId still holds "aptDiscountValue" and the message ends with that name, even if
    // later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
