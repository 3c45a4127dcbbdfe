/*
 * Holds typed references to the 25 required children of the payment summary under a LinearLayout
 * root: thirteen TextViews, one close ImageView and eleven LinearLayout containers. Unlike the
 * sibling bindings it offers no inflate method, so the caller inflates the layout and hands the
 * tree to bind. bind searches for every id in field order and builds the binding only when all 25
 * are present. Otherwise it throws after the first absent id, naming it by its bare entry name.
 * Once built, every public field is final and non-null, so readers may use them without checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * Views of the payment summary that ExpandablePaymentDetails inflates (view_expendable_payment_details).
 */
public final class ExpandablePaymentDetailsBinding implements ViewBinding {
  /**
   * The tree passed to bind and returned by getRoot. Every other field is a view found by id
   * within it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the thirteen TextView fields through aptVoucherCode is required. bind throws rather
   * than construct a binding with any of them null, so callers can set text on them directly.
   */
  @NonNull
  public final TextView aptBasketDiscountAmount;

  @NonNull
  public final TextView aptCargoAmount;

  @NonNull
  public final TextView aptClickAndCollect;

  @NonNull
  public final TextView aptCreditCardPointAmount;

  @NonNull
  public final TextView aptGiftCard;

  @NonNull
  public final TextView aptOrderDiscountAmount;

  @NonNull
  public final TextView aptOrderTotalAmount;

  @NonNull
  public final TextView aptPelroroPoint;

  @NonNull
  public final TextView aptPersonalDiscountAmountPayment;

  @NonNull
  public final TextView aptPersonalDiscountPayment;

  @NonNull
  public final TextView aptSubTotal;

  @NonNull
  public final TextView aptTotalPriceWithTax;

  @NonNull
  public final TextView aptVoucherCode;

  /**
   * The view carrying this id must be an ImageView or a subclass, or the assignment in bind fails
   * with ClassCastException before any null check runs.
   */
  @NonNull
  public final ImageView ivClosenButton;

  /**
   * The eleven LinearLayout fields, down to personalDiscountPayment, are typed as LinearLayout.
   * The view behind each id must therefore be one, and like the text fields they are never null
   * once the binding exists.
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
  public final LinearLayout llOrderDiscount;

  @NonNull
  public final LinearLayout llPelroroPointContainer;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llVoucherCodeContainer;

  @NonNull
  public final LinearLayout personalDiscountPayment;

  /**
   * Private, so bind is the only way to create an instance. The argument order here must match the
   * call at the end of bind. Thirteen parameters share the TextView type and eleven share
   * LinearLayout, so a swapped pair would still compile but wire the wrong view to a field.
   */
  private ExpandablePaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptBasketDiscountAmount,
      @NonNull TextView aptCargoAmount,
      @NonNull TextView aptClickAndCollect,
      @NonNull TextView aptCreditCardPointAmount,
      @NonNull TextView aptGiftCard,
      @NonNull TextView aptOrderDiscountAmount,
      @NonNull TextView aptOrderTotalAmount,
      @NonNull TextView aptPelroroPoint,
      @NonNull TextView aptPersonalDiscountAmountPayment,
      @NonNull TextView aptPersonalDiscountPayment,
      @NonNull TextView aptSubTotal,
      @NonNull TextView aptTotalPriceWithTax,
      @NonNull TextView aptVoucherCode,
      @NonNull ImageView ivClosenButton,
      @NonNull LinearLayout llBasketDiscount,
      @NonNull LinearLayout llBasketSubtotal,
      @NonNull LinearLayout llCargoInfoContainer,
      @NonNull LinearLayout llClickAndCollectContainer,
      @NonNull LinearLayout llCreditCardPointContainer,
      @NonNull LinearLayout llGiftCardContainer,
      @NonNull LinearLayout llOrderDiscount,
      @NonNull LinearLayout llPelroroPointContainer,
      @NonNull LinearLayout llTotalPrice,
      @NonNull LinearLayout llVoucherCodeContainer,
      @NonNull LinearLayout personalDiscountPayment) {
    this.rootView = rootView;
    this.aptBasketDiscountAmount = aptBasketDiscountAmount;
    this.aptCargoAmount = aptCargoAmount;
    this.aptClickAndCollect = aptClickAndCollect;
    this.aptCreditCardPointAmount = aptCreditCardPointAmount;
    this.aptGiftCard = aptGiftCard;
    this.aptOrderDiscountAmount = aptOrderDiscountAmount;
    this.aptOrderTotalAmount = aptOrderTotalAmount;
    this.aptPelroroPoint = aptPelroroPoint;
    this.aptPersonalDiscountAmountPayment = aptPersonalDiscountAmountPayment;
    this.aptPersonalDiscountPayment = aptPersonalDiscountPayment;
    this.aptSubTotal = aptSubTotal;
    this.aptTotalPriceWithTax = aptTotalPriceWithTax;
    this.aptVoucherCode = aptVoucherCode;
    this.ivClosenButton = ivClosenButton;
    this.llBasketDiscount = llBasketDiscount;
    this.llBasketSubtotal = llBasketSubtotal;
    this.llCargoInfoContainer = llCargoInfoContainer;
    this.llClickAndCollectContainer = llClickAndCollectContainer;
    this.llCreditCardPointContainer = llCreditCardPointContainer;
    this.llGiftCardContainer = llGiftCardContainer;
    this.llOrderDiscount = llOrderDiscount;
    this.llPelroroPointContainer = llPelroroPointContainer;
    this.llTotalPrice = llTotalPrice;
    this.llVoucherCodeContainer = llVoucherCodeContainer;
    this.personalDiscountPayment = personalDiscountPayment;
  }

  /**
   * Returns LinearLayout rather than View, so callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a tree already inflated from the summary layout, whose top element is a LinearLayout.
   * Nothing here inflates or attaches views.
   */
  @NonNull
  public static ExpandablePaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block it still holds
    // the id that failed. That value feeds the message after the block.
    missingId: {
      // Lookups stop at the first failure. For example, with aptCargoAmount absent,
      // aptBasketDiscountAmount is found, the second check breaks, and none of the later 23 ids
      // are searched.
      id = R.id.aptBasketDiscountAmount;
      TextView aptBasketDiscountAmount = rootView.findViewById(id);
      if (aptBasketDiscountAmount == null) {
        break missingId;
      }

      id = R.id.aptCargoAmount;
      TextView aptCargoAmount = rootView.findViewById(id);
      if (aptCargoAmount == null) {
        break missingId;
      }

      id = R.id.aptClickAndCollect;
      TextView aptClickAndCollect = rootView.findViewById(id);
      if (aptClickAndCollect == null) {
        break missingId;
      }

      id = R.id.aptCreditCardPointAmount;
      TextView aptCreditCardPointAmount = rootView.findViewById(id);
      if (aptCreditCardPointAmount == null) {
        break missingId;
      }

      id = R.id.aptGiftCard;
      TextView aptGiftCard = rootView.findViewById(id);
      if (aptGiftCard == null) {
        break missingId;
      }

      id = R.id.aptOrderDiscountAmount;
      TextView aptOrderDiscountAmount = rootView.findViewById(id);
      if (aptOrderDiscountAmount == null) {
        break missingId;
      }

      id = R.id.aptOrderTotalAmount;
      TextView aptOrderTotalAmount = rootView.findViewById(id);
      if (aptOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.aptPelroroPoint;
      TextView aptPelroroPoint = rootView.findViewById(id);
      if (aptPelroroPoint == null) {
        break missingId;
      }

      id = R.id.aptPersonalDiscountAmountPayment;
      TextView aptPersonalDiscountAmountPayment = rootView.findViewById(id);
      if (aptPersonalDiscountAmountPayment == null) {
        break missingId;
      }

      id = R.id.aptPersonalDiscountPayment;
      TextView aptPersonalDiscountPayment = rootView.findViewById(id);
      if (aptPersonalDiscountPayment == null) {
        break missingId;
      }

      id = R.id.aptSubTotal;
      TextView aptSubTotal = rootView.findViewById(id);
      if (aptSubTotal == null) {
        break missingId;
      }

      id = R.id.aptTotalPriceWithTax;
      TextView aptTotalPriceWithTax = rootView.findViewById(id);
      if (aptTotalPriceWithTax == null) {
        break missingId;
      }

      id = R.id.aptVoucherCode;
      TextView aptVoucherCode = rootView.findViewById(id);
      if (aptVoucherCode == null) {
        break missingId;
      }

      id = R.id.ivClosenButton;
      ImageView ivClosenButton = rootView.findViewById(id);
      if (ivClosenButton == null) {
        break missingId;
      }

      id = R.id.llBasketDiscount;
      LinearLayout llBasketDiscount = rootView.findViewById(id);
      if (llBasketDiscount == null) {
        break missingId;
      }

      id = R.id.llBasketSubtotal;
      LinearLayout llBasketSubtotal = rootView.findViewById(id);
      if (llBasketSubtotal == null) {
        break missingId;
      }

      id = R.id.llCargoInfoContainer;
      LinearLayout llCargoInfoContainer = rootView.findViewById(id);
      if (llCargoInfoContainer == null) {
        break missingId;
      }

      id = R.id.llClickAndCollectContainer;
      LinearLayout llClickAndCollectContainer = rootView.findViewById(id);
      if (llClickAndCollectContainer == null) {
        break missingId;
      }

      id = R.id.llCreditCardPointContainer;
      LinearLayout llCreditCardPointContainer = rootView.findViewById(id);
      if (llCreditCardPointContainer == null) {
        break missingId;
      }

      id = R.id.llGiftCardContainer;
      LinearLayout llGiftCardContainer = rootView.findViewById(id);
      if (llGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.llOrderDiscount;
      LinearLayout llOrderDiscount = rootView.findViewById(id);
      if (llOrderDiscount == null) {
        break missingId;
      }

      id = R.id.llPelroroPointContainer;
      LinearLayout llPelroroPointContainer = rootView.findViewById(id);
      if (llPelroroPointContainer == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llVoucherCodeContainer;
      LinearLayout llVoucherCodeContainer = rootView.findViewById(id);
      if (llVoucherCodeContainer == null) {
        break missingId;
      }

      // The last required view. Control reaches the constructor call only when all 25 lookups have
      // returned non-null.
      id = R.id.personalDiscountPayment;
      LinearLayout personalDiscountPayment = rootView.findViewById(id);
      if (personalDiscountPayment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the summary layout's top element is not a
      // LinearLayout. The arguments follow the constructor's parameter order exactly.
      return new ExpandablePaymentDetailsBinding((LinearLayout) rootView, aptBasketDiscountAmount, aptCargoAmount, aptClickAndCollect, aptCreditCardPointAmount, aptGiftCard, aptOrderDiscountAmount, aptOrderTotalAmount, aptPelroroPoint, aptPersonalDiscountAmountPayment, aptPersonalDiscountPayment, aptSubTotal, aptTotalPriceWithTax, aptVoucherCode, ivClosenButton, llBasketDiscount, llBasketSubtotal, llCargoInfoContainer, llClickAndCollectContainer, llCreditCardPointContainer, llGiftCardContainer, llOrderDiscount, llPelroroPointContainer, llTotalPrice, llVoucherCodeContainer, personalDiscountPayment);
    }
    // getResourceEntryName yields only the entry part of the id, for example aptCargoAmount. The
    // sibling bindings call getResourceName, which also carries the package and type prefix.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Only one id is ever reported. A layout missing several of them names just the first in
    // lookup order, so fixing it may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
