/*
 * Gives typed access to the views of the checkout product item layout, whose root is a
 * RelativeLayout, so callers can reach those views without their own findViewById calls. Both
 * inflate overloads inflate the layout and then pass the root to bind, and a caller can also pass
 * an already inflated root to bind directly. bind looks up each required view by id under the
 * root, in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming that id's resource entry. Every field is final and set once in the
 * private constructor, so the references an instance exposes never change after bind returns.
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

/**
 * Implementing ViewBinding lets code that only knows that interface reach the inflated root
 * through getRoot.
 */
public final class ItemCheckoutProductBinding implements ViewBinding {
  /**
   * Kept as the narrower RelativeLayout type because bind casts the root it receives to
   * RelativeLayout, so this layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind checks every lookup
   * before calling the constructor; callers change text, images and visibility through these
   * references.
   */
  @NonNull
  public final TextView aptCertainPrice;

  @NonNull
  public final TextView aptDiscountValue;

  @NonNull
  public final TextView aptEarningsCount;

  @NonNull
  public final TextView aptFirstPrice;

  @NonNull
  public final TextView aptLastPrice;

  @NonNull
  public final TextView aptProductBody;

  @NonNull
  public final TextView aptProductCode;

  @NonNull
  public final TextView aptProductColour;

  @NonNull
  public final TextView aptProductCount;

  @NonNull
  public final TextView aptProductName;

  @NonNull
  public final TextView aptProductSinglePrice;

  @NonNull
  public final TextView aptProductSize;

  @NonNull
  public final TextView aptProductSubTitle;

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
  public final LinearLayout llProductCountContainer;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llProductSizeAndBody;

  @NonNull
  public final LinearLayout llProductSubTitleAndPrice;

  @NonNull
  public final LinearLayout llproductDetail;

  @NonNull
  public final LinearLayout rlBars;

  @NonNull
  public final TextView tvDiscountValue;

  /**
   * The three divider fields are typed as plain View, so only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before it reaches here.
   */
  private ItemCheckoutProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aptCertainPrice, @NonNull TextView aptDiscountValue,
      @NonNull TextView aptEarningsCount, @NonNull TextView aptFirstPrice,
      @NonNull TextView aptLastPrice, @NonNull TextView aptProductBody,
      @NonNull TextView aptProductCode, @NonNull TextView aptProductColour,
      @NonNull TextView aptProductCount, @NonNull TextView aptProductName,
      @NonNull TextView aptProductSinglePrice, @NonNull TextView aptProductSize,
      @NonNull TextView aptProductSubTitle, @NonNull TextView aptSlash,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llDiscountTriangle,
      @NonNull LinearLayout llEarnings, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llProductCountContainer, @NonNull LinearLayout llProductName,
      @NonNull LinearLayout llProductSizeAndBody, @NonNull LinearLayout llProductSubTitleAndPrice,
      @NonNull LinearLayout llproductDetail, @NonNull LinearLayout rlBars,
      @NonNull TextView tvDiscountValue, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.aptCertainPrice = aptCertainPrice;
    this.aptDiscountValue = aptDiscountValue;
    this.aptEarningsCount = aptEarningsCount;
    this.aptFirstPrice = aptFirstPrice;
    this.aptLastPrice = aptLastPrice;
    this.aptProductBody = aptProductBody;
    this.aptProductCode = aptProductCode;
    this.aptProductColour = aptProductColour;
    this.aptProductCount = aptProductCount;
    this.aptProductName = aptProductName;
    this.aptProductSinglePrice = aptProductSinglePrice;
    this.aptProductSize = aptProductSize;
    this.aptProductSubTitle = aptProductSubTitle;
    this.aptSlash = aptSlash;
    this.ivProductImage = ivProductImage;
    this.llDiscountTriangle = llDiscountTriangle;
    this.llEarnings = llEarnings;
    this.llPrice = llPrice;
    this.llProductCountContainer = llProductCountContainer;
    this.llProductName = llProductName;
    this.llProductSizeAndBody = llProductSizeAndBody;
    this.llProductSubTitleAndPrice = llProductSubTitleAndPrice;
    this.llproductDetail = llproductDetail;
    this.rlBars = rlBars;
    this.tvDiscountValue = tvDiscountValue;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind, typed as RelativeLayout rather than
    // View, which the ViewBinding return type allows.
    return rootView;
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root that suit
    // that container; attaching is turned off here and done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_checkout_product, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown even
    // though the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the required ids; findViewById searches the root and its
   * descendants and returns the first match in tree order.
   */
  @NonNull
  public static ItemCheckoutProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the shared
    // throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so when several views are
      // missing, only the first one in this order is reported.
      id = R.id.aptCertainPrice;
      TextView aptCertainPrice = rootView.findViewById(id);
      if (aptCertainPrice == null) {
        break missingId;
      }

      // Example: if aptCertainPrice is found but aptDiscountValue is not, id is
      // R.id.aptDiscountValue when the break runs, and the message ends with "aptDiscountValue".
      id = R.id.aptDiscountValue;
      TextView aptDiscountValue = rootView.findViewById(id);
      if (aptDiscountValue == null) {
        break missingId;
      }

      id = R.id.aptEarningsCount;
      TextView aptEarningsCount = rootView.findViewById(id);
      if (aptEarningsCount == null) {
        break missingId;
      }

      id = R.id.aptFirstPrice;
      TextView aptFirstPrice = rootView.findViewById(id);
      if (aptFirstPrice == null) {
        break missingId;
      }

      id = R.id.aptLastPrice;
      TextView aptLastPrice = rootView.findViewById(id);
      if (aptLastPrice == null) {
        break missingId;
      }

      id = R.id.aptProductBody;
      TextView aptProductBody = rootView.findViewById(id);
      if (aptProductBody == null) {
        break missingId;
      }

      id = R.id.aptProductCode;
      TextView aptProductCode = rootView.findViewById(id);
      if (aptProductCode == null) {
        break missingId;
      }

      id = R.id.aptProductColour;
      TextView aptProductColour = rootView.findViewById(id);
      if (aptProductColour == null) {
        break missingId;
      }

      id = R.id.aptProductCount;
      TextView aptProductCount = rootView.findViewById(id);
      if (aptProductCount == null) {
        break missingId;
      }

      id = R.id.aptProductName;
      TextView aptProductName = rootView.findViewById(id);
      if (aptProductName == null) {
        break missingId;
      }

      id = R.id.aptProductSinglePrice;
      TextView aptProductSinglePrice = rootView.findViewById(id);
      if (aptProductSinglePrice == null) {
        break missingId;
      }

      id = R.id.aptProductSize;
      TextView aptProductSize = rootView.findViewById(id);
      if (aptProductSize == null) {
        break missingId;
      }

      id = R.id.aptProductSubTitle;
      TextView aptProductSubTitle = rootView.findViewById(id);
      if (aptProductSubTitle == null) {
        break missingId;
      }

      id = R.id.aptSlash;
      TextView aptSlash = rootView.findViewById(id);
      if (aptSlash == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      // findViewById returns whatever type the call site asks for, so a view with this id that is
      // not an ImageView fails here with ClassCastException rather than with the missing-view
      // message.
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llDiscountTriangle;
      LinearLayout llDiscountTriangle = rootView.findViewById(id);
      if (llDiscountTriangle == null) {
        break missingId;
      }

      id = R.id.llEarnings;
      LinearLayout llEarnings = rootView.findViewById(id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llProductCountContainer;
      LinearLayout llProductCountContainer = rootView.findViewById(id);
      if (llProductCountContainer == null) {
        break missingId;
      }

      id = R.id.llProductName;
      LinearLayout llProductName = rootView.findViewById(id);
      if (llProductName == null) {
        break missingId;
      }

      id = R.id.llProductSizeAndBody;
      LinearLayout llProductSizeAndBody = rootView.findViewById(id);
      if (llProductSizeAndBody == null) {
        break missingId;
      }

      id = R.id.llProductSubTitleAndPrice;
      LinearLayout llProductSubTitleAndPrice = rootView.findViewById(id);
      if (llProductSubTitleAndPrice == null) {
        break missingId;
      }

      id = R.id.llproductDetail;
      LinearLayout llproductDetail = rootView.findViewById(id);
      if (llproductDetail == null) {
        break missingId;
      }

      id = R.id.rlBars;
      LinearLayout rlBars = rootView.findViewById(id);
      if (rlBars == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = rootView.findViewById(id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a root
      // of the wrong type could raise a ClassCastException.
      return new ItemCheckoutProductBinding((RelativeLayout) rootView, aptCertainPrice,
          aptDiscountValue, aptEarningsCount, aptFirstPrice, aptLastPrice, aptProductBody,
          aptProductCode, aptProductColour, aptProductCount, aptProductName, aptProductSinglePrice,
          aptProductSize, aptProductSubTitle, aptSlash, ivProductImage, llDiscountTriangle,
          llEarnings, llPrice, llProductCountContainer, llProductName, llProductSizeAndBody,
          llProductSubTitleAndPrice, llproductDetail, rlBars, tvDiscountValue, viewLine, viewLine2,
          viewLine3);
    }
    // getResourceEntryName turns the numeric id back into its name from the app's resources, so
    // R.id.aptSlash, for example, becomes "aptSlash" in the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // bind never returns a binding with a null field; a layout that lacks any required id ends
    // here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
