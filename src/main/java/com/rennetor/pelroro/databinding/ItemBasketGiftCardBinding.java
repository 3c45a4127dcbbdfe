/*
 * Binds the views of the item_basket_gift_card layout to typed final fields, among them a
 * SwipeLayout, several ApTextView labels and views named viewForeground and viewBackground. The
 * inflate methods inflate the layout, attach it to a parent only on request, and pass the root to
 * bind; bind can also be called directly on an existing tree. bind looks up twenty-four children
 * in a fixed order and throws on the first one not found, naming it. Otherwise it constructs an
 * instance in which every field holds a non-null view. The root must be a RelativeLayout, because
 * bind casts it to one when building the instance.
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

import com.daimajia.swipe.SwipeLayout;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Only bind creates
 * instances, because the constructor is private.
 */
public final class ItemBasketGiftCardBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to RelativeLayout only after all child
   * lookups succeed, so a root of another class fails with ClassCastException at that final step.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields hold the child whose ID matches the field name, except viewBackground and
   * viewForeground, which use IDs written with underscores. Each is final and checked non-null by
   * bind.
   */
  @NonNull
  public final ApTextView aptDeleteGiftCard;

  @NonNull
  public final ApTextView aptDiscountValue;

  @NonNull
  public final ApTextView aptGiftCardCustomerEmail;

  @NonNull
  public final ApTextView aptGiftCardCustomerName;

  @NonNull
  public final ApTextView aptGiftCardInformation;

  @NonNull
  public final ApTextView aptGiftCardMessage;

  @NonNull
  public final ApTextView aptGiftCardSKT;

  @NonNull
  public final ApTextView aptGiftType;

  @NonNull
  public final ApTextView aptProductPrice;

  @NonNull
  public final ImageView ivGiftCardImage;

  @NonNull
  public final LinearLayout llDiscountTriangle;

  @NonNull
  public final LinearLayout llGiftCardCustomerEmail;

  @NonNull
  public final LinearLayout llGiftCardCustomerName;

  @NonNull
  public final LinearLayout llGiftCardInformation;

  @NonNull
  public final LinearLayout llGiftCardMessage;

  @NonNull
  public final LinearLayout llGiftCardSKT;

  @NonNull
  public final LinearLayout llGiftType;

  @NonNull
  public final LinearLayout llproductDetail;

  /**
   * Typed as SwipeLayout, so the view under R.id.swipe must be that class or bind fails on the
   * cast with ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvDeleteAndAddFavoriteProduct;

  @NonNull
  public final TextView tvDeleteProduct;

  /**
   * Kept as a plain View, so bind accepts any view class under R.id.view without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Found through R.id.view_background rather than an ID spelled like the field, yet a failed
   * lookup is reported with the field name viewBackground.
   */
  @NonNull
  public final LinearLayout viewBackground;

  /**
   * Found through R.id.view_foreground; as with viewBackground, a failed lookup reports the field
   * name, not the resource ID.
   */
  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Takes the root plus twenty-four children in the same order bind finds them and only stores
   * them. The non-null guarantee on every argument comes from bind's checks, not from this
   * constructor.
   */
  private ItemBasketGiftCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ApTextView aptDeleteGiftCard, @NonNull ApTextView aptDiscountValue,
      @NonNull ApTextView aptGiftCardCustomerEmail, @NonNull ApTextView aptGiftCardCustomerName,
      @NonNull ApTextView aptGiftCardInformation, @NonNull ApTextView aptGiftCardMessage,
      @NonNull ApTextView aptGiftCardSKT, @NonNull ApTextView aptGiftType,
      @NonNull ApTextView aptProductPrice, @NonNull ImageView ivGiftCardImage,
      @NonNull LinearLayout llDiscountTriangle, @NonNull LinearLayout llGiftCardCustomerEmail,
      @NonNull LinearLayout llGiftCardCustomerName, @NonNull LinearLayout llGiftCardInformation,
      @NonNull LinearLayout llGiftCardMessage, @NonNull LinearLayout llGiftCardSKT,
      @NonNull LinearLayout llGiftType, @NonNull LinearLayout llproductDetail,
      @NonNull SwipeLayout swipe, @NonNull TextView tvDeleteAndAddFavoriteProduct,
      @NonNull TextView tvDeleteProduct, @NonNull View view,
      @NonNull LinearLayout viewBackground, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.aptDeleteGiftCard = aptDeleteGiftCard;
    this.aptDiscountValue = aptDiscountValue;
    this.aptGiftCardCustomerEmail = aptGiftCardCustomerEmail;
    this.aptGiftCardCustomerName = aptGiftCardCustomerName;
    this.aptGiftCardInformation = aptGiftCardInformation;
    this.aptGiftCardMessage = aptGiftCardMessage;
    this.aptGiftCardSKT = aptGiftCardSKT;
    this.aptGiftType = aptGiftType;
    this.aptProductPrice = aptProductPrice;
    this.ivGiftCardImage = ivGiftCardImage;
    this.llDiscountTriangle = llDiscountTriangle;
    this.llGiftCardCustomerEmail = llGiftCardCustomerEmail;
    this.llGiftCardCustomerName = llGiftCardCustomerName;
    this.llGiftCardInformation = llGiftCardInformation;
    this.llGiftCardMessage = llGiftCardMessage;
    this.llGiftCardSKT = llGiftCardSKT;
    this.llGiftType = llGiftType;
    this.llproductDetail = llproductDetail;
    this.swipe = swipe;
    this.tvDeleteAndAddFavoriteProduct = tvDeleteAndAddFavoriteProduct;
    this.tvDeleteProduct = tvDeleteProduct;
    this.view = view;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, whether inflate produced it or the caller
    // supplied it.
    return rootView;
  }

  @NonNull
  public static ItemBasketGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a parent and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root;
    // attaching is always false in this call and done manually below, so the call returns the
    // layout root, not the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_basket_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemBasketGiftCardBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated just before each lookup, so a break out of this labeled block leaves
    // the name of the first view that was not found. For example, if the nine ApTextView lookups
    // succeed but ivGiftCardImage is absent, the message ends with ivGiftCardImage and the fifteen
    // later lookups never run.
    missingId: {
      missingId = "aptDeleteGiftCard";
      // findViewById searches rootView and its descendants. A view with the right ID but another
      // class fails on this cast with ClassCastException instead of taking the missing-ID path.
      ApTextView aptDeleteGiftCard = (ApTextView) rootView.findViewById(R.id.aptDeleteGiftCard);
      if (aptDeleteGiftCard == null) {
        break missingId;
      }

      missingId = "aptDiscountValue";
      ApTextView aptDiscountValue = (ApTextView) rootView.findViewById(R.id.aptDiscountValue);
      if (aptDiscountValue == null) {
        break missingId;
      }

      missingId = "aptGiftCardCustomerEmail";
      ApTextView aptGiftCardCustomerEmail = (ApTextView) rootView.findViewById(R.id.aptGiftCardCustomerEmail);
      if (aptGiftCardCustomerEmail == null) {
        break missingId;
      }

      missingId = "aptGiftCardCustomerName";
      ApTextView aptGiftCardCustomerName = (ApTextView) rootView.findViewById(R.id.aptGiftCardCustomerName);
      if (aptGiftCardCustomerName == null) {
        break missingId;
      }

      missingId = "aptGiftCardInformation";
      ApTextView aptGiftCardInformation = (ApTextView) rootView.findViewById(R.id.aptGiftCardInformation);
      if (aptGiftCardInformation == null) {
        break missingId;
      }

      missingId = "aptGiftCardMessage";
      ApTextView aptGiftCardMessage = (ApTextView) rootView.findViewById(R.id.aptGiftCardMessage);
      if (aptGiftCardMessage == null) {
        break missingId;
      }

      missingId = "aptGiftCardSKT";
      ApTextView aptGiftCardSKT = (ApTextView) rootView.findViewById(R.id.aptGiftCardSKT);
      if (aptGiftCardSKT == null) {
        break missingId;
      }

      missingId = "aptGiftType";
      ApTextView aptGiftType = (ApTextView) rootView.findViewById(R.id.aptGiftType);
      if (aptGiftType == null) {
        break missingId;
      }

      missingId = "aptProductPrice";
      ApTextView aptProductPrice = (ApTextView) rootView.findViewById(R.id.aptProductPrice);
      if (aptProductPrice == null) {
        break missingId;
      }

      missingId = "ivGiftCardImage";
      ImageView ivGiftCardImage = (ImageView) rootView.findViewById(R.id.ivGiftCardImage);
      if (ivGiftCardImage == null) {
        break missingId;
      }

      missingId = "llDiscountTriangle";
      LinearLayout llDiscountTriangle = (LinearLayout) rootView.findViewById(R.id.llDiscountTriangle);
      if (llDiscountTriangle == null) {
        break missingId;
      }

      missingId = "llGiftCardCustomerEmail";
      LinearLayout llGiftCardCustomerEmail = (LinearLayout) rootView.findViewById(R.id.llGiftCardCustomerEmail);
      if (llGiftCardCustomerEmail == null) {
        break missingId;
      }

      missingId = "llGiftCardCustomerName";
      LinearLayout llGiftCardCustomerName = (LinearLayout) rootView.findViewById(R.id.llGiftCardCustomerName);
      if (llGiftCardCustomerName == null) {
        break missingId;
      }

      missingId = "llGiftCardInformation";
      LinearLayout llGiftCardInformation = (LinearLayout) rootView.findViewById(R.id.llGiftCardInformation);
      if (llGiftCardInformation == null) {
        break missingId;
      }

      missingId = "llGiftCardMessage";
      LinearLayout llGiftCardMessage = (LinearLayout) rootView.findViewById(R.id.llGiftCardMessage);
      if (llGiftCardMessage == null) {
        break missingId;
      }

      missingId = "llGiftCardSKT";
      LinearLayout llGiftCardSKT = (LinearLayout) rootView.findViewById(R.id.llGiftCardSKT);
      if (llGiftCardSKT == null) {
        break missingId;
      }

      missingId = "llGiftType";
      LinearLayout llGiftType = (LinearLayout) rootView.findViewById(R.id.llGiftType);
      if (llGiftType == null) {
        break missingId;
      }

      missingId = "llproductDetail";
      LinearLayout llproductDetail = (LinearLayout) rootView.findViewById(R.id.llproductDetail);
      if (llproductDetail == null) {
        break missingId;
      }

      missingId = "swipe";
      SwipeLayout swipe = (SwipeLayout) rootView.findViewById(R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      missingId = "tvDeleteAndAddFavoriteProduct";
      TextView tvDeleteAndAddFavoriteProduct = (TextView) rootView.findViewById(R.id.tvDeleteAndAddFavoriteProduct);
      if (tvDeleteAndAddFavoriteProduct == null) {
        break missingId;
      }

      missingId = "tvDeleteProduct";
      TextView tvDeleteProduct = (TextView) rootView.findViewById(R.id.tvDeleteProduct);
      if (tvDeleteProduct == null) {
        break missingId;
      }

      missingId = "view";
      // No cast here, so the only failure for this ID is its absence.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewBackground";
      // The ID has an underscore while missingId holds the field name, so the error text and the
      // layout ID are spelled differently.
      LinearLayout viewBackground = (LinearLayout) rootView.findViewById(R.id.view_background);
      if (viewBackground == null) {
        break missingId;
      }

      missingId = "viewForeground";
      RelativeLayout viewForeground = (RelativeLayout) rootView.findViewById(R.id.view_foreground);
      if (viewForeground == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all twenty-four children are non-null
      // before the root is cast.
      return new ItemBasketGiftCardBinding((RelativeLayout) rootView, aptDeleteGiftCard,
          aptDiscountValue, aptGiftCardCustomerEmail, aptGiftCardCustomerName, aptGiftCardInformation,
          aptGiftCardMessage, aptGiftCardSKT, aptGiftType, aptProductPrice, ivGiftCardImage,
          llDiscountTriangle, llGiftCardCustomerEmail, llGiftCardCustomerName, llGiftCardInformation,
          llGiftCardMessage, llGiftCardSKT, llGiftType, llproductDetail, swipe,
          tvDeleteAndAddFavoriteProduct, tvDeleteProduct, view, viewBackground, viewForeground);
    }
    // Reached only through a break; the NullPointerException message ends with the field name
    // stored in missingId at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
