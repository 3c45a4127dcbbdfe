/*
 * Binds the item_product layout to twenty-six typed view fields plus a ConstraintLayout root, so
 * code that fills this layout reads each view through a field instead of searching the tree. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every view by id
 * in a fixed order, stops at the first id it cannot find and throws; otherwise it hands all
 * references to the private constructor. After that the fields never change, and getRoot returns
 * the same view that was bound.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Implements ViewBinding, whose getRoot lets code that only knows that interface reach the root
 * view.
 */
public final class ItemProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact View passed to bind, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once bind returns, because bind refuses to build an
   * instance if any lookup came back null.
   */
  @NonNull
  public final TextView aptCertainPrice;

  @NonNull
  public final ApTextView aptDiscountValue;

  @NonNull
  public final TextView aptFirstPrice;

  @NonNull
  public final TextView aptLastPrice;

  @NonNull
  public final TextView aptProductCampaignText;

  @NonNull
  public final TextView aptProductDetail;

  @NonNull
  public final TextView aptProductName;

  @NonNull
  public final Button btnAddToBasketButton;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llBadgeLayout;

  @NonNull
  public final LinearLayout llContainers;

  @NonNull
  public final LinearLayout llDiscountTriangle;

  @NonNull
  public final LinearLayout llInformationContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout rlProductContainer;

  @NonNull
  public final RelativeLayout rlPromotionContainer;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final TextView tvBadge1;

  @NonNull
  public final TextView tvBadge2;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final ViewPager2 vpSlider;

  /**
   * Private, so the only path to an instance runs through bind, which has already ensured that
   * none of these twenty-seven arguments is null; the constructor just stores them.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aptCertainPrice,
      @NonNull ApTextView aptDiscountValue, @NonNull TextView aptFirstPrice,
      @NonNull TextView aptLastPrice, @NonNull TextView aptProductCampaignText,
      @NonNull TextView aptProductDetail, @NonNull TextView aptProductName,
      @NonNull Button btnAddToBasketButton, @NonNull LinearLayout dotsLayout,
      @NonNull FrameLayout flImageContainer, @NonNull ImageView ivBadge1, @NonNull ImageView ivBadge2,
      @NonNull ImageView ivFavoritesIcon, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llBadgeLayout, @NonNull LinearLayout llContainers,
      @NonNull LinearLayout llDiscountTriangle, @NonNull LinearLayout llInformationContent,
      @NonNull LinearLayout llPrice, @NonNull ConstraintLayout rlProductContainer,
      @NonNull RelativeLayout rlPromotionContainer, @NonNull RelativeLayout rlViewPager,
      @NonNull TextView tvBadge1, @NonNull TextView tvBadge2, @NonNull TextView tvDiscountValue,
      @NonNull ViewPager2 vpSlider) {
    this.rootView = rootView;
    this.aptCertainPrice = aptCertainPrice;
    this.aptDiscountValue = aptDiscountValue;
    this.aptFirstPrice = aptFirstPrice;
    this.aptLastPrice = aptLastPrice;
    this.aptProductCampaignText = aptProductCampaignText;
    this.aptProductDetail = aptProductDetail;
    this.aptProductName = aptProductName;
    this.btnAddToBasketButton = btnAddToBasketButton;
    this.dotsLayout = dotsLayout;
    this.flImageContainer = flImageContainer;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivProductImage = ivProductImage;
    this.llBadgeLayout = llBadgeLayout;
    this.llContainers = llContainers;
    this.llDiscountTriangle = llDiscountTriangle;
    this.llInformationContent = llInformationContent;
    this.llPrice = llPrice;
    this.rlProductContainer = rlProductContainer;
    this.rlPromotionContainer = rlPromotionContainer;
    this.rlViewPager = rlViewPager;
    this.tvBadge1 = tvBadge1;
    this.tvBadge2 = tvBadge2;
    this.tvDiscountValue = tvDiscountValue;
    this.vpSlider = vpSlider;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout attributes
   * are not turned into layout params, and the caller must attach the view itself.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives the layout's own root
    // rather than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Holds the name of the first view found missing. It is read only after a break, and every
    // break assigns it first, so it is always set before the throw uses it.
    String id;
    // Labeled block used as an early exit. Each failed lookup sets id and breaks straight to the
    // throw below, skipping every later lookup; the only normal way out is the return at the end.
    missingId: {
      // findViewById checks rootView itself and then its descendants. The result is cast to the
      // variable's type, so an id sitting on a view of another class fails with ClassCastException
      // rather than the NullPointerException below.
      TextView aptCertainPrice = rootView.findViewById(R.id.aptCertainPrice);
      if (aptCertainPrice == null) {
        id = "aptCertainPrice";
        break missingId;
      }

      ApTextView aptDiscountValue = rootView.findViewById(R.id.aptDiscountValue);
      if (aptDiscountValue == null) {
        id = "aptDiscountValue";
        break missingId;
      }

      TextView aptFirstPrice = rootView.findViewById(R.id.aptFirstPrice);
      if (aptFirstPrice == null) {
        id = "aptFirstPrice";
        break missingId;
      }

      TextView aptLastPrice = rootView.findViewById(R.id.aptLastPrice);
      if (aptLastPrice == null) {
        id = "aptLastPrice";
        break missingId;
      }

      TextView aptProductCampaignText = rootView.findViewById(R.id.aptProductCampaignText);
      if (aptProductCampaignText == null) {
        id = "aptProductCampaignText";
        break missingId;
      }

      TextView aptProductDetail = rootView.findViewById(R.id.aptProductDetail);
      if (aptProductDetail == null) {
        id = "aptProductDetail";
        break missingId;
      }

      TextView aptProductName = rootView.findViewById(R.id.aptProductName);
      if (aptProductName == null) {
        id = "aptProductName";
        break missingId;
      }

      Button btnAddToBasketButton = rootView.findViewById(R.id.btnAddToBasketButton);
      if (btnAddToBasketButton == null) {
        id = "btnAddToBasketButton";
        break missingId;
      }

      LinearLayout dotsLayout = rootView.findViewById(R.id.dotsLayout);
      if (dotsLayout == null) {
        id = "dotsLayout";
        break missingId;
      }

      FrameLayout flImageContainer = rootView.findViewById(R.id.flImageContainer);
      if (flImageContainer == null) {
        id = "flImageContainer";
        break missingId;
      }

      ImageView ivBadge1 = rootView.findViewById(R.id.ivBadge1);
      if (ivBadge1 == null) {
        id = "ivBadge1";
        break missingId;
      }

      ImageView ivBadge2 = rootView.findViewById(R.id.ivBadge2);
      if (ivBadge2 == null) {
        id = "ivBadge2";
        break missingId;
      }

      ImageView ivFavoritesIcon = rootView.findViewById(R.id.ivFavoritesIcon);
      if (ivFavoritesIcon == null) {
        id = "ivFavoritesIcon";
        break missingId;
      }

      ImageView ivProductImage = rootView.findViewById(R.id.ivProductImage);
      if (ivProductImage == null) {
        id = "ivProductImage";
        break missingId;
      }

      LinearLayout llBadgeLayout = rootView.findViewById(R.id.llBadgeLayout);
      if (llBadgeLayout == null) {
        id = "llBadgeLayout";
        break missingId;
      }

      LinearLayout llContainers = rootView.findViewById(R.id.llContainers);
      if (llContainers == null) {
        id = "llContainers";
        break missingId;
      }

      LinearLayout llDiscountTriangle = rootView.findViewById(R.id.llDiscountTriangle);
      if (llDiscountTriangle == null) {
        id = "llDiscountTriangle";
        break missingId;
      }

      LinearLayout llInformationContent = rootView.findViewById(R.id.llInformationContent);
      if (llInformationContent == null) {
        id = "llInformationContent";
        break missingId;
      }

      LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        id = "llPrice";
        break missingId;
      }

      // Because findViewById also matches the view it is called on, this lookup succeeds whether
      // the id is on the root or on a child.
      ConstraintLayout rlProductContainer = rootView.findViewById(R.id.rlProductContainer);
      if (rlProductContainer == null) {
        id = "rlProductContainer";
        break missingId;
      }

      RelativeLayout rlPromotionContainer = rootView.findViewById(R.id.rlPromotionContainer);
      if (rlPromotionContainer == null) {
        id = "rlPromotionContainer";
        break missingId;
      }

      RelativeLayout rlViewPager = rootView.findViewById(R.id.rlViewPager);
      if (rlViewPager == null) {
        id = "rlViewPager";
        break missingId;
      }

      TextView tvBadge1 = rootView.findViewById(R.id.tvBadge1);
      if (tvBadge1 == null) {
        id = "tvBadge1";
        break missingId;
      }

      TextView tvBadge2 = rootView.findViewById(R.id.tvBadge2);
      if (tvBadge2 == null) {
        id = "tvBadge2";
        break missingId;
      }

      TextView tvDiscountValue = rootView.findViewById(R.id.tvDiscountValue);
      if (tvDiscountValue == null) {
        id = "tvDiscountValue";
        break missingId;
      }

      // Last check in the chain. The order decides only which name is reported when several ids
      // are missing; all twenty-six views must be present either way.
      ViewPager2 vpSlider = rootView.findViewById(R.id.vpSlider);
      if (vpSlider == null) {
        id = "vpSlider";
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemProductBinding((ConstraintLayout) rootView, aptCertainPrice, aptDiscountValue,
          aptFirstPrice, aptLastPrice, aptProductCampaignText, aptProductDetail, aptProductName,
          btnAddToBasketButton, dotsLayout, flImageContainer, ivBadge1, ivBadge2, ivFavoritesIcon,
          ivProductImage, llBadgeLayout, llContainers, llDiscountTriangle, llInformationContent,
          llPrice, rlProductContainer, rlPromotionContainer, rlViewPager, tvBadge1, tvBadge2,
          tvDiscountValue, vpSlider);
    }
    // Example: a layout lacking both tvBadge2 and vpSlider fails at tvBadge2 first, so the message
    // reads "Missing required view with ID: tvBadge2".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
