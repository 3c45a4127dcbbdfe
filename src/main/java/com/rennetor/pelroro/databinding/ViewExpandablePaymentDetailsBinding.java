/*
 * Gives typed access to the views of the view_expandable_payment_details layout, so callers need
 * no lookups of their own. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind then looks up 41 views by ID in a fixed order and, only if every one is
 * found, hands them with the root to the private constructor. The result holds the root
 * LinearLayout plus one final reference per view, fixed for the life of the object. A missing ID
 * stops construction with a NullPointerException naming that view, and a root that is not a
 * LinearLayout fails the cast in bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * Instances can only come from bind, because the constructor is private. Each field is final, so
 * the references never change after bind succeeds, even if the view tree is later altered.
 */
public final class ViewExpandablePaymentDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; when an inflate overload was used, it is the
   * root inflated from the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the ID of the same name. bind
   * rejects null for every one, so callers can use them without null checks.
   */
  @NonNull
  public final TextView aaptOrderDiscountAmountMinus;

  @NonNull
  public final TextView aaptPersonalDiscountAmountMinusPayment;

  @NonNull
  public final TextView aptBasketDiscount;

  @NonNull
  public final TextView aptBasketDiscountAmount;

  @NonNull
  public final TextView aptBasketDiscountAmountMinus;

  @NonNull
  public final TextView aptCargo;

  @NonNull
  public final TextView aptCargoAmount;

  @NonNull
  public final TextView aptClickAndCollect;

  @NonNull
  public final TextView aptClickAndCollectInfo;

  @NonNull
  public final TextView aptCreditCardPoint;

  @NonNull
  public final TextView aptCreditCardPointAmount;

  @NonNull
  public final TextView aptGiftCard;

  @NonNull
  public final TextView aptIntermediate;

  @NonNull
  public final TextView aptPelroroPoint;

  @NonNull
  public final TextView aptOrderDiscount;

  @NonNull
  public final TextView aptOrderDiscountAmount;

  @NonNull
  public final TextView aptOrderTotal;

  @NonNull
  public final TextView aptOrderTotalAmount;

  @NonNull
  public final TextView aptPersonalDiscountAmountPayment;

  @NonNull
  public final TextView aptPersonalDiscountPayment;

  @NonNull
  public final TextView aptSubTotal;

  @NonNull
  public final TextView aptTotalPrice;

  @NonNull
  public final TextView aptTotalPriceWithTax;

  @NonNull
  public final TextView aptVoucherCode;

  /**
   * The five ImageView fields follow the same rule; bind looks them up after all 24 TextView
   * lookups.
   */
  @NonNull
  public final ImageView imgViewPaymentOpen;

  @NonNull
  public final ImageView ivCargoInformation;

  @NonNull
  public final ImageView ivClosenButton;

  @NonNull
  public final ImageView ivOrderDiscount;

  @NonNull
  public final ImageView ivPersonalDiscountPayment;

  /**
   * The twelve LinearLayout fields are looked up last, in the order declared here, and that order
   * decides which missing ID gets reported.
   */
  @NonNull
  public final LinearLayout llBasketDiscount;

  @NonNull
  public final LinearLayout llBasketSubtotal;

  @NonNull
  public final LinearLayout llCargoInfoContainer;

  @NonNull
  public final LinearLayout llClickAndCollectContainer;

  @NonNull
  public final LinearLayout llCreditCardPointContainer;

  @NonNull
  public final LinearLayout llGiftCardContainer;

  @NonNull
  public final LinearLayout llPelroroPointContainer;

  @NonNull
  public final LinearLayout llOrderDiscount;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llVoucherCodeContainer;

  @NonNull
  public final LinearLayout personalDiscountPayment;

  /**
   * Only bind calls this, passing the views in exactly this parameter order. The parameters are
   * positional and many share a type, so reordering one side without the other would store views
   * in the wrong fields with no compile error.
   */
  private ViewExpandablePaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aaptOrderDiscountAmountMinus,
      @NonNull TextView aaptPersonalDiscountAmountMinusPayment,
      @NonNull TextView aptBasketDiscount, @NonNull TextView aptBasketDiscountAmount,
      @NonNull TextView aptBasketDiscountAmountMinus, @NonNull TextView aptCargo,
      @NonNull TextView aptCargoAmount, @NonNull TextView aptClickAndCollect,
      @NonNull TextView aptClickAndCollectInfo, @NonNull TextView aptCreditCardPoint,
      @NonNull TextView aptCreditCardPointAmount, @NonNull TextView aptGiftCard,
      @NonNull TextView aptIntermediate, @NonNull TextView aptPelroroPoint,
      @NonNull TextView aptOrderDiscount, @NonNull TextView aptOrderDiscountAmount,
      @NonNull TextView aptOrderTotal, @NonNull TextView aptOrderTotalAmount,
      @NonNull TextView aptPersonalDiscountAmountPayment,
      @NonNull TextView aptPersonalDiscountPayment, @NonNull TextView aptSubTotal,
      @NonNull TextView aptTotalPrice, @NonNull TextView aptTotalPriceWithTax,
      @NonNull TextView aptVoucherCode, @NonNull ImageView imgViewPaymentOpen,
      @NonNull ImageView ivCargoInformation, @NonNull ImageView ivClosenButton,
      @NonNull ImageView ivOrderDiscount, @NonNull ImageView ivPersonalDiscountPayment,
      @NonNull LinearLayout llBasketDiscount, @NonNull LinearLayout llBasketSubtotal,
      @NonNull LinearLayout llCargoInfoContainer, @NonNull LinearLayout llClickAndCollectContainer,
      @NonNull LinearLayout llCreditCardPointContainer, @NonNull LinearLayout llGiftCardContainer,
      @NonNull LinearLayout llPelroroPointContainer, @NonNull LinearLayout llOrderDiscount,
      @NonNull LinearLayout llPaymentDetails, @NonNull LinearLayout llTotalPrice,
      @NonNull LinearLayout llVoucherCodeContainer, @NonNull LinearLayout personalDiscountPayment) {
    // Plain assignments with no checks of their own; the non-null guarantee for every argument
    // comes from bind.
    this.rootView = rootView;
    this.aaptOrderDiscountAmountMinus = aaptOrderDiscountAmountMinus;
    this.aaptPersonalDiscountAmountMinusPayment = aaptPersonalDiscountAmountMinusPayment;
    this.aptBasketDiscount = aptBasketDiscount;
    this.aptBasketDiscountAmount = aptBasketDiscountAmount;
    this.aptBasketDiscountAmountMinus = aptBasketDiscountAmountMinus;
    this.aptCargo = aptCargo;
    this.aptCargoAmount = aptCargoAmount;
    this.aptClickAndCollect = aptClickAndCollect;
    this.aptClickAndCollectInfo = aptClickAndCollectInfo;
    this.aptCreditCardPoint = aptCreditCardPoint;
    this.aptCreditCardPointAmount = aptCreditCardPointAmount;
    this.aptGiftCard = aptGiftCard;
    this.aptIntermediate = aptIntermediate;
    this.aptPelroroPoint = aptPelroroPoint;
    this.aptOrderDiscount = aptOrderDiscount;
    this.aptOrderDiscountAmount = aptOrderDiscountAmount;
    this.aptOrderTotal = aptOrderTotal;
    this.aptOrderTotalAmount = aptOrderTotalAmount;
    this.aptPersonalDiscountAmountPayment = aptPersonalDiscountAmountPayment;
    this.aptPersonalDiscountPayment = aptPersonalDiscountPayment;
    this.aptSubTotal = aptSubTotal;
    this.aptTotalPrice = aptTotalPrice;
    this.aptTotalPriceWithTax = aptTotalPriceWithTax;
    this.aptVoucherCode = aptVoucherCode;
    this.imgViewPaymentOpen = imgViewPaymentOpen;
    this.ivCargoInformation = ivCargoInformation;
    this.ivClosenButton = ivClosenButton;
    this.ivOrderDiscount = ivOrderDiscount;
    this.ivPersonalDiscountPayment = ivPersonalDiscountPayment;
    this.llBasketDiscount = llBasketDiscount;
    this.llBasketSubtotal = llBasketSubtotal;
    this.llCargoInfoContainer = llCargoInfoContainer;
    this.llClickAndCollectContainer = llClickAndCollectContainer;
    this.llCreditCardPointContainer = llCreditCardPointContainer;
    this.llGiftCardContainer = llGiftCardContainer;
    this.llPelroroPointContainer = llPelroroPointContainer;
    this.llOrderDiscount = llOrderDiscount;
    this.llPaymentDetails = llPaymentDetails;
    this.llTotalPrice = llTotalPrice;
    this.llVoucherCodeContainer = llVoucherCodeContainer;
    this.personalDiscountPayment = personalDiscountPayment;
  }

  /**
   * Returns the root held since construction; every other field is a view that bind found by
   * searching this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no container to
   * take layout parameters from, and the root is left detached for the caller to add.
   */
  @NonNull
  public static ViewExpandablePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandablePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets layout
    // parameters generated by that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_expandable_payment_details, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and returns the binding, or
   * throws if any lookup returns null. findViewById checks rootView itself as well as its
   * descendants.
   */
  @NonNull
  public static ViewExpandablePaymentDetailsBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw; a pass in which every view is found never reaches the throw.
    missingId: {
      // missingId is set before each lookup, so at any break it already names the view that was
      // not found.
      missingId = "aaptOrderDiscountAmountMinus";
      // findViewById returns whatever type it is assigned to. If this ID names a view that is not
      // a TextView, a ClassCastException is thrown here rather than the NullPointerException
      // below.
      TextView aaptOrderDiscountAmountMinus = rootView.findViewById(R.id.aaptOrderDiscountAmountMinus);
      if (aaptOrderDiscountAmountMinus == null) {
        break missingId;
      }

      // Every block repeats the same three steps. Adding a view means adding a block here, a field
      // and a constructor parameter, with the constructor call kept in matching positions.
      missingId = "aaptPersonalDiscountAmountMinusPayment";
      TextView aaptPersonalDiscountAmountMinusPayment = rootView.findViewById(R.id.aaptPersonalDiscountAmountMinusPayment);
      if (aaptPersonalDiscountAmountMinusPayment == null) {
        break missingId;
      }

      missingId = "aptBasketDiscount";
      TextView aptBasketDiscount = rootView.findViewById(R.id.aptBasketDiscount);
      if (aptBasketDiscount == null) {
        break missingId;
      }

      missingId = "aptBasketDiscountAmount";
      TextView aptBasketDiscountAmount = rootView.findViewById(R.id.aptBasketDiscountAmount);
      if (aptBasketDiscountAmount == null) {
        break missingId;
      }

      missingId = "aptBasketDiscountAmountMinus";
      TextView aptBasketDiscountAmountMinus = rootView.findViewById(R.id.aptBasketDiscountAmountMinus);
      if (aptBasketDiscountAmountMinus == null) {
        break missingId;
      }

      // Example: if every view is present except aptCargo, the five lookups above succeed and this
      // one returns null. missingId stays aptCargo, so the message ends in that name and none of
      // the later lookups run.
      missingId = "aptCargo";
      TextView aptCargo = rootView.findViewById(R.id.aptCargo);
      if (aptCargo == null) {
        break missingId;
      }

      missingId = "aptCargoAmount";
      TextView aptCargoAmount = rootView.findViewById(R.id.aptCargoAmount);
      if (aptCargoAmount == null) {
        break missingId;
      }

      missingId = "aptClickAndCollect";
      TextView aptClickAndCollect = rootView.findViewById(R.id.aptClickAndCollect);
      if (aptClickAndCollect == null) {
        break missingId;
      }

      missingId = "aptClickAndCollectInfo";
      TextView aptClickAndCollectInfo = rootView.findViewById(R.id.aptClickAndCollectInfo);
      if (aptClickAndCollectInfo == null) {
        break missingId;
      }

      missingId = "aptCreditCardPoint";
      TextView aptCreditCardPoint = rootView.findViewById(R.id.aptCreditCardPoint);
      if (aptCreditCardPoint == null) {
        break missingId;
      }

      missingId = "aptCreditCardPointAmount";
      TextView aptCreditCardPointAmount = rootView.findViewById(R.id.aptCreditCardPointAmount);
      if (aptCreditCardPointAmount == null) {
        break missingId;
      }

      missingId = "aptGiftCard";
      TextView aptGiftCard = rootView.findViewById(R.id.aptGiftCard);
      if (aptGiftCard == null) {
        break missingId;
      }

      missingId = "aptIntermediate";
      TextView aptIntermediate = rootView.findViewById(R.id.aptIntermediate);
      if (aptIntermediate == null) {
        break missingId;
      }

      missingId = "aptPelroroPoint";
      TextView aptPelroroPoint = rootView.findViewById(R.id.aptPelroroPoint);
      if (aptPelroroPoint == null) {
        break missingId;
      }

      missingId = "aptOrderDiscount";
      TextView aptOrderDiscount = rootView.findViewById(R.id.aptOrderDiscount);
      if (aptOrderDiscount == null) {
        break missingId;
      }

      missingId = "aptOrderDiscountAmount";
      TextView aptOrderDiscountAmount = rootView.findViewById(R.id.aptOrderDiscountAmount);
      if (aptOrderDiscountAmount == null) {
        break missingId;
      }

      missingId = "aptOrderTotal";
      TextView aptOrderTotal = rootView.findViewById(R.id.aptOrderTotal);
      if (aptOrderTotal == null) {
        break missingId;
      }

      missingId = "aptOrderTotalAmount";
      TextView aptOrderTotalAmount = rootView.findViewById(R.id.aptOrderTotalAmount);
      if (aptOrderTotalAmount == null) {
        break missingId;
      }

      missingId = "aptPersonalDiscountAmountPayment";
      TextView aptPersonalDiscountAmountPayment = rootView.findViewById(R.id.aptPersonalDiscountAmountPayment);
      if (aptPersonalDiscountAmountPayment == null) {
        break missingId;
      }

      missingId = "aptPersonalDiscountPayment";
      TextView aptPersonalDiscountPayment = rootView.findViewById(R.id.aptPersonalDiscountPayment);
      if (aptPersonalDiscountPayment == null) {
        break missingId;
      }

      missingId = "aptSubTotal";
      TextView aptSubTotal = rootView.findViewById(R.id.aptSubTotal);
      if (aptSubTotal == null) {
        break missingId;
      }

      missingId = "aptTotalPrice";
      TextView aptTotalPrice = rootView.findViewById(R.id.aptTotalPrice);
      if (aptTotalPrice == null) {
        break missingId;
      }

      missingId = "aptTotalPriceWithTax";
      TextView aptTotalPriceWithTax = rootView.findViewById(R.id.aptTotalPriceWithTax);
      if (aptTotalPriceWithTax == null) {
        break missingId;
      }

      missingId = "aptVoucherCode";
      TextView aptVoucherCode = rootView.findViewById(R.id.aptVoucherCode);
      if (aptVoucherCode == null) {
        break missingId;
      }

      // From here the expected type is ImageView; the null check still catches only an absent ID,
      // not a view of the wrong type.
      missingId = "imgViewPaymentOpen";
      ImageView imgViewPaymentOpen = rootView.findViewById(R.id.imgViewPaymentOpen);
      if (imgViewPaymentOpen == null) {
        break missingId;
      }

      missingId = "ivCargoInformation";
      ImageView ivCargoInformation = rootView.findViewById(R.id.ivCargoInformation);
      if (ivCargoInformation == null) {
        break missingId;
      }

      missingId = "ivClosenButton";
      ImageView ivClosenButton = rootView.findViewById(R.id.ivClosenButton);
      if (ivClosenButton == null) {
        break missingId;
      }

      missingId = "ivOrderDiscount";
      ImageView ivOrderDiscount = rootView.findViewById(R.id.ivOrderDiscount);
      if (ivOrderDiscount == null) {
        break missingId;
      }

      missingId = "ivPersonalDiscountPayment";
      ImageView ivPersonalDiscountPayment = rootView.findViewById(R.id.ivPersonalDiscountPayment);
      if (ivPersonalDiscountPayment == null) {
        break missingId;
      }

      // The last twelve lookups expect LinearLayout. As before, only the first missing ID in this
      // order is reported, even if several are absent.
      missingId = "llBasketDiscount";
      LinearLayout llBasketDiscount = rootView.findViewById(R.id.llBasketDiscount);
      if (llBasketDiscount == null) {
        break missingId;
      }

      missingId = "llBasketSubtotal";
      LinearLayout llBasketSubtotal = rootView.findViewById(R.id.llBasketSubtotal);
      if (llBasketSubtotal == null) {
        break missingId;
      }

      missingId = "llCargoInfoContainer";
      LinearLayout llCargoInfoContainer = rootView.findViewById(R.id.llCargoInfoContainer);
      if (llCargoInfoContainer == null) {
        break missingId;
      }

      missingId = "llClickAndCollectContainer";
      LinearLayout llClickAndCollectContainer = rootView.findViewById(R.id.llClickAndCollectContainer);
      if (llClickAndCollectContainer == null) {
        break missingId;
      }

      missingId = "llCreditCardPointContainer";
      LinearLayout llCreditCardPointContainer = rootView.findViewById(R.id.llCreditCardPointContainer);
      if (llCreditCardPointContainer == null) {
        break missingId;
      }

      missingId = "llGiftCardContainer";
      LinearLayout llGiftCardContainer = rootView.findViewById(R.id.llGiftCardContainer);
      if (llGiftCardContainer == null) {
        break missingId;
      }

      missingId = "llPelroroPointContainer";
      LinearLayout llPelroroPointContainer = rootView.findViewById(R.id.llPelroroPointContainer);
      if (llPelroroPointContainer == null) {
        break missingId;
      }

      missingId = "llOrderDiscount";
      LinearLayout llOrderDiscount = rootView.findViewById(R.id.llOrderDiscount);
      if (llOrderDiscount == null) {
        break missingId;
      }

      missingId = "llPaymentDetails";
      LinearLayout llPaymentDetails = rootView.findViewById(R.id.llPaymentDetails);
      if (llPaymentDetails == null) {
        break missingId;
      }

      missingId = "llTotalPrice";
      LinearLayout llTotalPrice = rootView.findViewById(R.id.llTotalPrice);
      if (llTotalPrice == null) {
        break missingId;
      }

      missingId = "llVoucherCodeContainer";
      LinearLayout llVoucherCodeContainer = rootView.findViewById(R.id.llVoucherCodeContainer);
      if (llVoucherCodeContainer == null) {
        break missingId;
      }

      // Final lookup: reaching the return below means all 41 IDs resolved to non-null views.
      missingId = "personalDiscountPayment";
      LinearLayout personalDiscountPayment = rootView.findViewById(R.id.personalDiscountPayment);
      if (personalDiscountPayment == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than a missing-ID error, and only once all
      // lookups have run.
      return new ViewExpandablePaymentDetailsBinding((LinearLayout) rootView,
          aaptOrderDiscountAmountMinus, aaptPersonalDiscountAmountMinusPayment,
          aptBasketDiscount, aptBasketDiscountAmount, aptBasketDiscountAmountMinus, aptCargo,
          aptCargoAmount, aptClickAndCollect, aptClickAndCollectInfo, aptCreditCardPoint,
          aptCreditCardPointAmount, aptGiftCard, aptIntermediate, aptPelroroPoint,
          aptOrderDiscount, aptOrderDiscountAmount, aptOrderTotal, aptOrderTotalAmount,
          aptPersonalDiscountAmountPayment, aptPersonalDiscountPayment, aptSubTotal,
          aptTotalPrice, aptTotalPriceWithTax, aptVoucherCode, imgViewPaymentOpen,
          ivCargoInformation, ivClosenButton, ivOrderDiscount, ivPersonalDiscountPayment,
          llBasketDiscount, llBasketSubtotal, llCargoInfoContainer, llClickAndCollectContainer,
          llCreditCardPointContainer, llGiftCardContainer, llPelroroPointContainer,
          llOrderDiscount, llPaymentDetails, llTotalPrice, llVoucherCodeContainer,
          personalDiscountPayment);
    }
    // Reached only through a break. The message is the fixed prefix joined to the missing name,
    // for example "Missing required view with ID: aptCargo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
