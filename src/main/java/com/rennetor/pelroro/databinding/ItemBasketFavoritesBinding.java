/*
 * Binds the views of the item_basket_favorites layout to typed final fields, so callers can reach
 * each child without looking it up themselves. A caller either inflates the layout through one of
 * the inflate methods, which hand the new tree to bind, or passes an existing tree straight to
 * bind. bind looks up thirteen child views by ID in a fixed order. It throws as soon as one is not
 * found and names that view; otherwise it builds an instance whose fields all hold non-null views.
 * The instance keeps no state beyond these references and the root returned by getRoot.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ItemBasketFavoritesBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind only after every child lookup has succeeded, so
   * a root of another type fails with ClassCastException at that last step.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose ID matches its name, already checked non-null by bind;
   * being final, a binding never switches to another tree.
   */
  @NonNull
  public final TextView aptAddBasket;

  @NonNull
  public final TextView aptFavoriteProductCertainPrice;

  @NonNull
  public final TextView aptFavoriteProductDiscountValue;

  @NonNull
  public final TextView aptFavoriteProductFirstPrice;

  @NonNull
  public final TextView aptFavoriteProductLastPrice;

  @NonNull
  public final TextView aptFavoriteProductName;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView ivFavoriteProductImage;

  @NonNull
  public final LinearLayout llAddBasket;

  @NonNull
  public final LinearLayout llFavoriteProductDiscountTriangle;

  @NonNull
  public final LinearLayout llFavoriteProductInfoContainer;

  @NonNull
  public final LinearLayout rlAddBasketButton;

  @NonNull
  public final LinearLayout rlProductContainer;

  /**
   * Only stores references; the non-null guarantee on every argument comes from bind, which checks
   * each view before calling this.
   */
  private ItemBasketFavoritesBinding(@NonNull LinearLayout rootView, @NonNull TextView aptAddBasket,
      @NonNull TextView aptFavoriteProductCertainPrice,
      @NonNull TextView aptFavoriteProductDiscountValue,
      @NonNull TextView aptFavoriteProductFirstPrice,
      @NonNull TextView aptFavoriteProductLastPrice, @NonNull TextView aptFavoriteProductName,
      @NonNull FrameLayout flImageContainer, @NonNull ImageView ivFavoriteProductImage,
      @NonNull LinearLayout llAddBasket,
      @NonNull LinearLayout llFavoriteProductDiscountTriangle,
      @NonNull LinearLayout llFavoriteProductInfoContainer,
      @NonNull LinearLayout rlAddBasketButton, @NonNull LinearLayout rlProductContainer) {
    this.rootView = rootView;
    this.aptAddBasket = aptAddBasket;
    this.aptFavoriteProductCertainPrice = aptFavoriteProductCertainPrice;
    this.aptFavoriteProductDiscountValue = aptFavoriteProductDiscountValue;
    this.aptFavoriteProductFirstPrice = aptFavoriteProductFirstPrice;
    this.aptFavoriteProductLastPrice = aptFavoriteProductLastPrice;
    this.aptFavoriteProductName = aptFavoriteProductName;
    this.flImageContainer = flImageContainer;
    this.ivFavoriteProductImage = ivFavoriteProductImage;
    this.llAddBasket = llAddBasket;
    this.llFavoriteProductDiscountTriangle = llFavoriteProductDiscountTriangle;
    this.llFavoriteProductInfoContainer = llFavoriteProductInfoContainer;
    this.rlAddBasketButton = rlAddBasketButton;
    this.rlProductContainer = rlProductContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static ItemBasketFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a parent and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is forced to false here and done by hand below, so the call returns the layout
    // root itself. With attachToParent true the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_basket_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a child is missing the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemBasketFavoritesBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break out of this labeled block leaves the name of
    // the view that was not found. For example, if every view up to flImageContainer is found but
    // ivFavoriteProductImage is not, the later lookups are skipped and the message ends with
    // ivFavoriteProductImage.
    missingId: {
      missingId = "aptAddBasket";
      // findViewById searches rootView and its descendants. A view found with the right ID but the
      // wrong class fails on the cast with ClassCastException rather than taking the missing-ID
      // path.
      TextView aptAddBasket = (TextView) rootView.findViewById(R.id.aptAddBasket);
      if (aptAddBasket == null) {
        break missingId;
      }

      missingId = "aptFavoriteProductCertainPrice";
      TextView aptFavoriteProductCertainPrice = (TextView) rootView.findViewById(R.id.aptFavoriteProductCertainPrice);
      if (aptFavoriteProductCertainPrice == null) {
        break missingId;
      }

      missingId = "aptFavoriteProductDiscountValue";
      TextView aptFavoriteProductDiscountValue = (TextView) rootView.findViewById(R.id.aptFavoriteProductDiscountValue);
      if (aptFavoriteProductDiscountValue == null) {
        break missingId;
      }

      missingId = "aptFavoriteProductFirstPrice";
      TextView aptFavoriteProductFirstPrice = (TextView) rootView.findViewById(R.id.aptFavoriteProductFirstPrice);
      if (aptFavoriteProductFirstPrice == null) {
        break missingId;
      }

      missingId = "aptFavoriteProductLastPrice";
      TextView aptFavoriteProductLastPrice = (TextView) rootView.findViewById(R.id.aptFavoriteProductLastPrice);
      if (aptFavoriteProductLastPrice == null) {
        break missingId;
      }

      missingId = "aptFavoriteProductName";
      TextView aptFavoriteProductName = (TextView) rootView.findViewById(R.id.aptFavoriteProductName);
      if (aptFavoriteProductName == null) {
        break missingId;
      }

      missingId = "flImageContainer";
      FrameLayout flImageContainer = (FrameLayout) rootView.findViewById(R.id.flImageContainer);
      if (flImageContainer == null) {
        break missingId;
      }

      missingId = "ivFavoriteProductImage";
      ImageView ivFavoriteProductImage = (ImageView) rootView.findViewById(R.id.ivFavoriteProductImage);
      if (ivFavoriteProductImage == null) {
        break missingId;
      }

      missingId = "llAddBasket";
      LinearLayout llAddBasket = (LinearLayout) rootView.findViewById(R.id.llAddBasket);
      if (llAddBasket == null) {
        break missingId;
      }

      missingId = "llFavoriteProductDiscountTriangle";
      LinearLayout llFavoriteProductDiscountTriangle = (LinearLayout) rootView.findViewById(R.id.llFavoriteProductDiscountTriangle);
      if (llFavoriteProductDiscountTriangle == null) {
        break missingId;
      }

      missingId = "llFavoriteProductInfoContainer";
      LinearLayout llFavoriteProductInfoContainer = (LinearLayout) rootView.findViewById(R.id.llFavoriteProductInfoContainer);
      if (llFavoriteProductInfoContainer == null) {
        break missingId;
      }

      missingId = "rlAddBasketButton";
      LinearLayout rlAddBasketButton = (LinearLayout) rootView.findViewById(R.id.rlAddBasketButton);
      if (rlAddBasketButton == null) {
        break missingId;
      }

      missingId = "rlProductContainer";
      LinearLayout rlProductContainer = (LinearLayout) rootView.findViewById(R.id.rlProductContainer);
      if (rlProductContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ItemBasketFavoritesBinding((LinearLayout) rootView, aptAddBasket,
          aptFavoriteProductCertainPrice, aptFavoriteProductDiscountValue, aptFavoriteProductFirstPrice,
          aptFavoriteProductLastPrice, aptFavoriteProductName, flImageContainer, ivFavoriteProductImage,
          llAddBasket, llFavoriteProductDiscountTriangle, llFavoriteProductInfoContainer,
          rlAddBasketButton, rlProductContainer);
    }
    // Reached only through a break, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
