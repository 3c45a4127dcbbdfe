/*
 * Binds the item_suggestion_product layout to typed fields, so callers reach its fifteen child
 * views without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind can also be called directly on a view that is already
 * inflated. It finds every child by id, throws on the first one that is absent, and otherwise
 * hands them all to the private constructor. The resulting object never changes: every field is
 * final and set once, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Instances come only from bind, because the constructor is private, so a caller never holds a
 * binding whose view fields are null.
 */
public final class ItemSuggestionProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aptSuggestionProductCampaignText;

  @NonNull
  public final TextView aptSuggestionProductCertainPrice;

  @NonNull
  public final TextView aptSuggestionProductDetail;

  @NonNull
  public final ApTextView aptSuggestionProductDiscountValue;

  @NonNull
  public final TextView aptSuggestionProductFirstPrice;

  @NonNull
  public final TextView aptSuggestionProductLastPrice;

  @NonNull
  public final TextView aptSuggestionProductName;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView ivAddToFavorites;

  @NonNull
  public final ImageView ivSuggestionProductImage;

  @NonNull
  public final LinearLayout llSuggestionProductDiscountTriangle;

  @NonNull
  public final LinearLayout llSuggestionProductInfoContainer;

  @NonNull
  public final LinearLayout llSuggestionProductPromotionContainer;

  @NonNull
  public final RelativeLayout rlProductContainer;

  @NonNull
  public final TextView tvSuggestionProductDiscountValue;

  /**
   * Stores the views exactly as bind found them; no check is made here, because bind has already
   * rejected nulls.
   */
  private ItemSuggestionProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aptSuggestionProductCampaignText,
      @NonNull TextView aptSuggestionProductCertainPrice, @NonNull TextView aptSuggestionProductDetail,
      @NonNull ApTextView aptSuggestionProductDiscountValue,
      @NonNull TextView aptSuggestionProductFirstPrice,
      @NonNull TextView aptSuggestionProductLastPrice, @NonNull TextView aptSuggestionProductName,
      @NonNull FrameLayout flImageContainer, @NonNull ImageView ivAddToFavorites,
      @NonNull ImageView ivSuggestionProductImage,
      @NonNull LinearLayout llSuggestionProductDiscountTriangle,
      @NonNull LinearLayout llSuggestionProductInfoContainer,
      @NonNull LinearLayout llSuggestionProductPromotionContainer,
      @NonNull RelativeLayout rlProductContainer,
      @NonNull TextView tvSuggestionProductDiscountValue) {
    this.rootView = rootView;
    this.aptSuggestionProductCampaignText = aptSuggestionProductCampaignText;
    this.aptSuggestionProductCertainPrice = aptSuggestionProductCertainPrice;
    this.aptSuggestionProductDetail = aptSuggestionProductDetail;
    this.aptSuggestionProductDiscountValue = aptSuggestionProductDiscountValue;
    this.aptSuggestionProductFirstPrice = aptSuggestionProductFirstPrice;
    this.aptSuggestionProductLastPrice = aptSuggestionProductLastPrice;
    this.aptSuggestionProductName = aptSuggestionProductName;
    this.flImageContainer = flImageContainer;
    this.ivAddToFavorites = ivAddToFavorites;
    this.ivSuggestionProductImage = ivSuggestionProductImage;
    this.llSuggestionProductDiscountTriangle = llSuggestionProductDiscountTriangle;
    this.llSuggestionProductInfoContainer = llSuggestionProductInfoContainer;
    this.llSuggestionProductPromotionContainer = llSuggestionProductPromotionContainer;
    this.rlProductContainer = rlProductContainer;
    this.tvSuggestionProductDiscountValue = tvSuggestionProductDiscountValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container type from which to build LayoutParams, so
    // the root's layout_* attributes are not applied; whoever adds the root later must supply its
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams of the parent's type from
    // the root's XML attributes; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_suggestion_product, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here; because the
      // root is added before bind runs, a later missing-view error leaves it already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    // Overwritten before each lookup, so when a break happens it still names the view whose lookup
    // just failed.
    String missingName;
    // Every break jumps past the return at the end of the block and lands on the throw that
    // follows it; the block can end normally only through that return.
    missingId: {
      id = R.id.aptSuggestionProductCampaignText;
      missingName = "aptSuggestionProductCampaignText";
      // findViewById searches rootView itself and its descendants, and the generic result is cast
      // to the declared type, so a view with this id but of another class raises
      // ClassCastException instead of producing null.
      TextView aptSuggestionProductCampaignText = rootView.findViewById(id);
      if (aptSuggestionProductCampaignText == null) {
        break missingId;
      }

      id = R.id.aptSuggestionProductCertainPrice;
      missingName = "aptSuggestionProductCertainPrice";
      TextView aptSuggestionProductCertainPrice = rootView.findViewById(id);
      if (aptSuggestionProductCertainPrice == null) {
        break missingId;
      }

      id = R.id.aptSuggestionProductDetail;
      missingName = "aptSuggestionProductDetail";
      TextView aptSuggestionProductDetail = rootView.findViewById(id);
      if (aptSuggestionProductDetail == null) {
        break missingId;
      }

      id = R.id.aptSuggestionProductDiscountValue;
      missingName = "aptSuggestionProductDiscountValue";
      // Assigning to ApTextView makes the lookup fail with ClassCastException if the layout puts a
      // plain TextView under this id.
      ApTextView aptSuggestionProductDiscountValue = rootView.findViewById(id);
      if (aptSuggestionProductDiscountValue == null) {
        break missingId;
      }

      id = R.id.aptSuggestionProductFirstPrice;
      missingName = "aptSuggestionProductFirstPrice";
      TextView aptSuggestionProductFirstPrice = rootView.findViewById(id);
      if (aptSuggestionProductFirstPrice == null) {
        break missingId;
      }

      id = R.id.aptSuggestionProductLastPrice;
      missingName = "aptSuggestionProductLastPrice";
      TextView aptSuggestionProductLastPrice = rootView.findViewById(id);
      if (aptSuggestionProductLastPrice == null) {
        break missingId;
      }

      id = R.id.aptSuggestionProductName;
      missingName = "aptSuggestionProductName";
      TextView aptSuggestionProductName = rootView.findViewById(id);
      if (aptSuggestionProductName == null) {
        break missingId;
      }

      id = R.id.flImageContainer;
      missingName = "flImageContainer";
      FrameLayout flImageContainer = rootView.findViewById(id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.ivAddToFavorites;
      missingName = "ivAddToFavorites";
      ImageView ivAddToFavorites = rootView.findViewById(id);
      if (ivAddToFavorites == null) {
        break missingId;
      }

      id = R.id.ivSuggestionProductImage;
      missingName = "ivSuggestionProductImage";
      ImageView ivSuggestionProductImage = rootView.findViewById(id);
      if (ivSuggestionProductImage == null) {
        break missingId;
      }

      id = R.id.llSuggestionProductDiscountTriangle;
      missingName = "llSuggestionProductDiscountTriangle";
      LinearLayout llSuggestionProductDiscountTriangle = rootView.findViewById(id);
      if (llSuggestionProductDiscountTriangle == null) {
        break missingId;
      }

      id = R.id.llSuggestionProductInfoContainer;
      missingName = "llSuggestionProductInfoContainer";
      LinearLayout llSuggestionProductInfoContainer = rootView.findViewById(id);
      if (llSuggestionProductInfoContainer == null) {
        break missingId;
      }

      id = R.id.llSuggestionProductPromotionContainer;
      missingName = "llSuggestionProductPromotionContainer";
      LinearLayout llSuggestionProductPromotionContainer = rootView.findViewById(id);
      if (llSuggestionProductPromotionContainer == null) {
        break missingId;
      }

      id = R.id.rlProductContainer;
      missingName = "rlProductContainer";
      RelativeLayout rlProductContainer = rootView.findViewById(id);
      if (rlProductContainer == null) {
        break missingId;
      }

      id = R.id.tvSuggestionProductDiscountValue;
      missingName = "tvSuggestionProductDiscountValue";
      TextView tvSuggestionProductDiscountValue = rootView.findViewById(id);
      if (tvSuggestionProductDiscountValue == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a layout whose root is not a
      // RelativeLayout then throws ClassCastException rather than the missing-view error.
      return new ItemSuggestionProductBinding((RelativeLayout) rootView,
          aptSuggestionProductCampaignText, aptSuggestionProductCertainPrice,
          aptSuggestionProductDetail, aptSuggestionProductDiscountValue,
          aptSuggestionProductFirstPrice, aptSuggestionProductLastPrice, aptSuggestionProductName,
          flImageContainer, ivAddToFavorites, ivSuggestionProductImage,
          llSuggestionProductDiscountTriangle, llSuggestionProductInfoContainer,
          llSuggestionProductPromotionContainer, rlProductContainer,
          tvSuggestionProductDiscountValue);
    }
    // For example, if only ivAddToFavorites is absent, the first eight lookups succeed, the ninth
    // breaks out, the remaining six are never tried, and the message ends in "ivAddToFavorites",
    // the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
