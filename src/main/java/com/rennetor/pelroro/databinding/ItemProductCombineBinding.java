/*
 * Wires the item_product_combine layout to fourteen typed view fields under a RelativeLayout root,
 * for code that fills in the views of that layout. Both inflate overloads inflate the layout and
 * pass its root to bind, which is also usable alone on a view that already exists. bind looks up
 * each id in a fixed order and throws on the first one it cannot find. Only when all fourteen are
 * found does it call the private constructor, so every instance carries a complete, non-null set
 * of references.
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

public final class ItemProductCombineBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns this same view narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only this field and aptSuggestionProductDiscountValue are typed ApTextView, so callers reach
   * that class's members on them without a cast. The other text fields expose only TextView.
   */
  @NonNull
  public final ApTextView aptSuggestionProductCampaignText;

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
  public final ImageView ivAddItemToFavorite;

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

  /**
   * Private, so instances exist only after bind has checked all fourteen lookups; the body only
   * stores the references.
   */
  private ItemProductCombineBinding(@NonNull RelativeLayout rootView,
      @NonNull ApTextView aptSuggestionProductCampaignText,
      @NonNull TextView aptSuggestionProductCertainPrice,
      @NonNull TextView aptSuggestionProductDetail,
      @NonNull ApTextView aptSuggestionProductDiscountValue,
      @NonNull TextView aptSuggestionProductFirstPrice,
      @NonNull TextView aptSuggestionProductLastPrice,
      @NonNull TextView aptSuggestionProductName, @NonNull FrameLayout flImageContainer,
      @NonNull ImageView ivAddItemToFavorite, @NonNull ImageView ivSuggestionProductImage,
      @NonNull LinearLayout llSuggestionProductDiscountTriangle,
      @NonNull LinearLayout llSuggestionProductInfoContainer,
      @NonNull LinearLayout llSuggestionProductPromotionContainer,
      @NonNull RelativeLayout rlProductContainer) {
    this.rootView = rootView;
    this.aptSuggestionProductCampaignText = aptSuggestionProductCampaignText;
    this.aptSuggestionProductCertainPrice = aptSuggestionProductCertainPrice;
    this.aptSuggestionProductDetail = aptSuggestionProductDetail;
    this.aptSuggestionProductDiscountValue = aptSuggestionProductDiscountValue;
    this.aptSuggestionProductFirstPrice = aptSuggestionProductFirstPrice;
    this.aptSuggestionProductLastPrice = aptSuggestionProductLastPrice;
    this.aptSuggestionProductName = aptSuggestionProductName;
    this.flImageContainer = flImageContainer;
    this.ivAddItemToFavorite = ivAddItemToFavorite;
    this.ivSuggestionProductImage = ivSuggestionProductImage;
    this.llSuggestionProductDiscountTriangle = llSuggestionProductDiscountTriangle;
    this.llSuggestionProductInfoContainer = llSuggestionProductInfoContainer;
    this.llSuggestionProductPromotionContainer = llSuggestionProductPromotionContainer;
    this.rlProductContainer = rlProductContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with a RelativeLayout return type, so no cast is needed at the
   * call site.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ItemProductCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's root, not the parent. A given
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_product_combine, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView, so
    // callers pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCombineBinding bind(@NonNull View rootView) {
    // Always assigned before any break, so the throw below can read it; the return path never
    // reads it.
    String id;
    // Each failed lookup stores its name and breaks out of this block, so later lookups are
    // skipped and the exception names only the first missing id.
    missingId: {
      // The View found by id is cast to ApTextView on assignment. If that id sits on a plain view
      // of another class, this line throws ClassCastException instead of reaching the null check.
      ApTextView aptSuggestionProductCampaignText = rootView.findViewById(R.id.aptSuggestionProductCampaignText);
      if (aptSuggestionProductCampaignText == null) {
        id = "aptSuggestionProductCampaignText";
        break missingId;
      }

      TextView aptSuggestionProductCertainPrice = rootView.findViewById(R.id.aptSuggestionProductCertainPrice);
      if (aptSuggestionProductCertainPrice == null) {
        id = "aptSuggestionProductCertainPrice";
        break missingId;
      }

      TextView aptSuggestionProductDetail = rootView.findViewById(R.id.aptSuggestionProductDetail);
      if (aptSuggestionProductDetail == null) {
        id = "aptSuggestionProductDetail";
        break missingId;
      }

      ApTextView aptSuggestionProductDiscountValue = rootView.findViewById(R.id.aptSuggestionProductDiscountValue);
      if (aptSuggestionProductDiscountValue == null) {
        id = "aptSuggestionProductDiscountValue";
        break missingId;
      }

      TextView aptSuggestionProductFirstPrice = rootView.findViewById(R.id.aptSuggestionProductFirstPrice);
      if (aptSuggestionProductFirstPrice == null) {
        id = "aptSuggestionProductFirstPrice";
        break missingId;
      }

      TextView aptSuggestionProductLastPrice = rootView.findViewById(R.id.aptSuggestionProductLastPrice);
      if (aptSuggestionProductLastPrice == null) {
        id = "aptSuggestionProductLastPrice";
        break missingId;
      }

      TextView aptSuggestionProductName = rootView.findViewById(R.id.aptSuggestionProductName);
      if (aptSuggestionProductName == null) {
        id = "aptSuggestionProductName";
        break missingId;
      }

      // R.id.flImageContainer is the same id constant used by ItemProductBinding. Each lookup
      // searches only its own rootView, so the two bindings never see each other's views.
      FrameLayout flImageContainer = rootView.findViewById(R.id.flImageContainer);
      if (flImageContainer == null) {
        id = "flImageContainer";
        break missingId;
      }

      ImageView ivAddItemToFavorite = rootView.findViewById(R.id.ivAddItemToFavorite);
      if (ivAddItemToFavorite == null) {
        id = "ivAddItemToFavorite";
        break missingId;
      }

      ImageView ivSuggestionProductImage = rootView.findViewById(R.id.ivSuggestionProductImage);
      if (ivSuggestionProductImage == null) {
        id = "ivSuggestionProductImage";
        break missingId;
      }

      LinearLayout llSuggestionProductDiscountTriangle = rootView.findViewById(R.id.llSuggestionProductDiscountTriangle);
      if (llSuggestionProductDiscountTriangle == null) {
        id = "llSuggestionProductDiscountTriangle";
        break missingId;
      }

      LinearLayout llSuggestionProductInfoContainer = rootView.findViewById(R.id.llSuggestionProductInfoContainer);
      if (llSuggestionProductInfoContainer == null) {
        id = "llSuggestionProductInfoContainer";
        break missingId;
      }

      LinearLayout llSuggestionProductPromotionContainer = rootView.findViewById(R.id.llSuggestionProductPromotionContainer);
      if (llSuggestionProductPromotionContainer == null) {
        id = "llSuggestionProductPromotionContainer";
        break missingId;
      }

      // findViewById also tests rootView itself, so this succeeds whether the id is on the root or
      // on a descendant.
      RelativeLayout rlProductContainer = rootView.findViewById(R.id.rlProductContainer);
      if (rlProductContainer == null) {
        id = "rlProductContainer";
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException after every lookup has passed.
      return new ItemProductCombineBinding((RelativeLayout) rootView, aptSuggestionProductCampaignText,
          aptSuggestionProductCertainPrice, aptSuggestionProductDetail,
          aptSuggestionProductDiscountValue, aptSuggestionProductFirstPrice,
          aptSuggestionProductLastPrice, aptSuggestionProductName, flImageContainer,
          ivAddItemToFavorite, ivSuggestionProductImage, llSuggestionProductDiscountTriangle,
          llSuggestionProductInfoContainer, llSuggestionProductPromotionContainer,
          rlProductContainer);
    }
    // Example: if only ivAddItemToFavorite is missing, the first eight lookups pass and the
    // message reads "Missing required view with ID: ivAddItemToFavorite".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
