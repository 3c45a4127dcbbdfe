/*
 * Holds typed references to the views of the item_basket_product layout, so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds every required child by ID and passes them, with the root, to
 * the private constructor. Each field is final and points at a view inside the tree returned by
 * getRoot. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemBasketProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ApTextView rather than TextView, so the view with this ID must be that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ApTextView aptCertainPrice;

  /**
   * Typed as ImageView; the apt prefix does not make it a text view.
   */
  @NonNull
  public final ImageView aptDeleteProduct;

  @NonNull
  public final ApTextView aptDiscountValue;

  @NonNull
  public final TextView aptFirstPrice;

  @NonNull
  public final TextView aptLastPrice;

  @NonNull
  public final TextView aptProductBody;

  @NonNull
  public final TextView aptProductCode;

  @NonNull
  public final TextView aptProductName;

  @NonNull
  public final TextView aptProductSinglePrice;

  @NonNull
  public final TextView aptProductSize;

  @NonNull
  public final TextView aptSlash;

  @NonNull
  public final TextView aptTotalPrice;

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

  @NonNull
  public final RelativeLayout llproductDetail;

  @NonNull
  public final RelativeLayout rlImageInfo;

  /**
   * This class sets no adapter on the spinner, so its choices stay empty until a caller supplies
   * them.
   */
  @NonNull
  public final Spinner spProductQuantity;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks nothing, relying on bind to have rejected missing views.
   */
  private ItemBasketProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ApTextView aptCertainPrice, @NonNull ImageView aptDeleteProduct,
      @NonNull ApTextView aptDiscountValue, @NonNull TextView aptFirstPrice,
      @NonNull TextView aptLastPrice, @NonNull TextView aptProductBody,
      @NonNull TextView aptProductCode, @NonNull TextView aptProductName,
      @NonNull TextView aptProductSinglePrice, @NonNull TextView aptProductSize,
      @NonNull TextView aptSlash, @NonNull TextView aptTotalPrice, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llDiscountTriangle, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llProductSizeAndBody,
      @NonNull LinearLayout llPromotionTextView, @NonNull RelativeLayout llproductDetail,
      @NonNull RelativeLayout rlImageInfo, @NonNull Spinner spProductQuantity) {
    this.rootView = rootView;
    this.aptCertainPrice = aptCertainPrice;
    this.aptDeleteProduct = aptDeleteProduct;
    this.aptDiscountValue = aptDiscountValue;
    this.aptFirstPrice = aptFirstPrice;
    this.aptLastPrice = aptLastPrice;
    this.aptProductBody = aptProductBody;
    this.aptProductCode = aptProductCode;
    this.aptProductName = aptProductName;
    this.aptProductSinglePrice = aptProductSinglePrice;
    this.aptProductSize = aptProductSize;
    this.aptSlash = aptSlash;
    this.aptTotalPrice = aptTotalPrice;
    this.ivProductImage = ivProductImage;
    this.llDiscountTriangle = llDiscountTriangle;
    this.llEarnings = llEarnings;
    this.llPrice = llPrice;
    this.llProductSizeAndBody = llProductSizeAndBody;
    this.llPromotionTextView = llPromotionTextView;
    this.llproductDetail = llproductDetail;
    this.rlImageInfo = rlImageInfo;
    this.spProductQuantity = spProductQuantity;
  }

  /**
   * Returns the same view that bind received, narrowed to RelativeLayout, so the caller can attach
   * or show it while using the fields below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's top element have nothing to
   * resolve against and are not applied. Use the three-argument form when the item will sit inside
   * a known ViewGroup.
   */
  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters for the new
    // root, and attaching is done below, so the result is the item's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_basket_product, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. findViewById searches the root and its descendants
   * and returns the first view with the ID.
   */
  @NonNull
  public static ItemBasketProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks out to the throw
    // below, while the success path returns from inside the block, so the throw runs only after a
    // break.
    missingId: {
      // missingId is set before each lookup, so at a break it names the view just searched for.
      // For example, if aptCertainPrice is found and aptDeleteProduct is not, the message ends in
      // aptDeleteProduct.
      missingId = "aptCertainPrice";
      ApTextView aptCertainPrice = rootView.findViewById(R.id.aptCertainPrice);
      if (aptCertainPrice == null) {
        break missingId;
      }

      missingId = "aptDeleteProduct";
      ImageView aptDeleteProduct = rootView.findViewById(R.id.aptDeleteProduct);
      if (aptDeleteProduct == null) {
        break missingId;
      }

      missingId = "aptDiscountValue";
      ApTextView aptDiscountValue = rootView.findViewById(R.id.aptDiscountValue);
      if (aptDiscountValue == null) {
        break missingId;
      }

      missingId = "aptFirstPrice";
      TextView aptFirstPrice = rootView.findViewById(R.id.aptFirstPrice);
      if (aptFirstPrice == null) {
        break missingId;
      }

      missingId = "aptLastPrice";
      TextView aptLastPrice = rootView.findViewById(R.id.aptLastPrice);
      if (aptLastPrice == null) {
        break missingId;
      }

      missingId = "aptProductBody";
      TextView aptProductBody = rootView.findViewById(R.id.aptProductBody);
      if (aptProductBody == null) {
        break missingId;
      }

      missingId = "aptProductCode";
      TextView aptProductCode = rootView.findViewById(R.id.aptProductCode);
      if (aptProductCode == null) {
        break missingId;
      }

      missingId = "aptProductName";
      TextView aptProductName = rootView.findViewById(R.id.aptProductName);
      if (aptProductName == null) {
        break missingId;
      }

      missingId = "aptProductSinglePrice";
      TextView aptProductSinglePrice = rootView.findViewById(R.id.aptProductSinglePrice);
      if (aptProductSinglePrice == null) {
        break missingId;
      }

      missingId = "aptProductSize";
      TextView aptProductSize = rootView.findViewById(R.id.aptProductSize);
      if (aptProductSize == null) {
        break missingId;
      }

      missingId = "aptSlash";
      TextView aptSlash = rootView.findViewById(R.id.aptSlash);
      if (aptSlash == null) {
        break missingId;
      }

      missingId = "aptTotalPrice";
      TextView aptTotalPrice = rootView.findViewById(R.id.aptTotalPrice);
      if (aptTotalPrice == null) {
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

      missingId = "llEarnings";
      LinearLayout llEarnings = rootView.findViewById(R.id.llEarnings);
      if (llEarnings == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "llProductSizeAndBody";
      LinearLayout llProductSizeAndBody = rootView.findViewById(R.id.llProductSizeAndBody);
      if (llProductSizeAndBody == null) {
        break missingId;
      }

      missingId = "llPromotionTextView";
      LinearLayout llPromotionTextView = rootView.findViewById(R.id.llPromotionTextView);
      if (llPromotionTextView == null) {
        break missingId;
      }

      missingId = "llproductDetail";
      RelativeLayout llproductDetail = rootView.findViewById(R.id.llproductDetail);
      if (llproductDetail == null) {
        break missingId;
      }

      missingId = "rlImageInfo";
      RelativeLayout rlImageInfo = rootView.findViewById(R.id.rlImageInfo);
      if (rlImageInfo == null) {
        break missingId;
      }

      missingId = "spProductQuantity";
      Spinner spProductQuantity = rootView.findViewById(R.id.spProductQuantity);
      if (spProductQuantity == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root is another view type. Arguments must follow the constructor's parameter order:
      // swapping two TextViews would still compile and bind the wrong views.
      return new ItemBasketProductBinding((RelativeLayout) rootView, aptCertainPrice,
          aptDeleteProduct, aptDiscountValue, aptFirstPrice, aptLastPrice, aptProductBody,
          aptProductCode, aptProductName, aptProductSinglePrice, aptProductSize, aptSlash,
          aptTotalPrice, ivProductImage, llDiscountTriangle, llEarnings, llPrice,
          llProductSizeAndBody, llPromotionTextView, llproductDetail, rlImageInfo, spProductQuantity);
    }
    // Later lookups are skipped. For example, with only the spinner absent the message is "Missing
    // required view with ID: spProductQuantity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
