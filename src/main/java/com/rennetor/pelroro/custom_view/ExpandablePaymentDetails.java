/*
 * Shows an order's price breakdown as a collapsible panel: a total-price row above a details panel
 * of discount, shipping, voucher, gift card and point rows. setBasket fills the amounts from a
 * basket model and shows or hides each row from its own value, passing every price through
 * setSpannableString so the part from the comma on is drawn smaller. Tapping the total row or the
 * close icon flips isExpanded, reports the new state to the Listener, then shows or hides the
 * details panel. expandLayout and toggleLayout set the same state from code without notifying
 * anyone.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.Locale;

public class ExpandablePaymentDetails extends LinearLayout {
    private Context context;
    private LinearLayout personalDiscountPayment, llBasketDiscount, llBasketSubtotal, llOrderDiscount, llCargoInfoContainer, llClickAndCollectContainer, llVoucherCodeContainer, llGiftCardContainer, llPelroroPointContainer, llCreditCardPointContainer, llPaymentDetails, llTotalPrice;
    private TextView aptPersonalDiscountPayment, aptPersonalDiscountAmountPayment, aptBasketDiscountAmount, aptSubTotal, aptOrderDiscountAmount, aptCargoAmount, aptOrderTotalAmount, aptVoucherCode, aptGiftCard, aptClickAndCollect, aptPelroroPoint, aptCreditCardPointAmount, aptTotalPriceWithTax;
    private ImageView ivClosenButton;
    /**
     * Panel state shared by the two tap handlers, expandLayout and toggleLayout; it starts false,
     * so the first tap expands.
     */
    private Boolean isExpanded = false;
    /**
     * Set through setListener; the tap handlers call it with no null check, so it must be set
     * before the view can be tapped.
     */
    private Listener listener;

    public ExpandablePaymentDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    public ExpandablePaymentDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        // Inflating with this view as root attaches the layout to it, so the returned view is this
        // layout and each lookup below searches its children.
        View view = inflate(context, R.layout.view_expandable_payment_details, this);
        personalDiscountPayment = view.findViewById(R.id.personalDiscountPayment);
        aptPersonalDiscountAmountPayment = view.findViewById(R.id.aptPersonalDiscountAmountPayment);
        aptPersonalDiscountPayment = view.findViewById(R.id.aptPersonalDiscountPayment);
        llBasketDiscount = view.findViewById(R.id.llBasketDiscount);
        llBasketSubtotal = view.findViewById(R.id.llBasketSubtotal);
        llOrderDiscount = view.findViewById(R.id.llOrderDiscount);
        llCargoInfoContainer = view.findViewById(R.id.llCargoInfoContainer);
        llClickAndCollectContainer = view.findViewById(R.id.llClickAndCollectContainer);
        llVoucherCodeContainer = view.findViewById(R.id.llVoucherCodeContainer);
        llGiftCardContainer = view.findViewById(R.id.llGiftCardContainer);
        llPelroroPointContainer = view.findViewById(R.id.llPelroroPointContainer);
        llCreditCardPointContainer = view.findViewById(R.id.llCreditCardPointContainer);
        aptOrderTotalAmount = view.findViewById(R.id.aptOrderTotalAmount);
        aptBasketDiscountAmount = view.findViewById(R.id.aptBasketDiscountAmount);
        aptSubTotal = view.findViewById(R.id.aptSubTotal);
        aptOrderDiscountAmount = view.findViewById(R.id.aptOrderDiscountAmount);
        aptCreditCardPointAmount = view.findViewById(R.id.aptCreditCardPointAmount);
        aptCargoAmount = view.findViewById(R.id.aptCargoAmount);
        aptVoucherCode = view.findViewById(R.id.aptVoucherCode);
        aptGiftCard = view.findViewById(R.id.aptGiftCard);
        aptClickAndCollect = view.findViewById(R.id.aptClickAndCollect);
        aptPelroroPoint = view.findViewById(R.id.aptPelroroPoint);
        aptTotalPriceWithTax = view.findViewById(R.id.aptTotalPriceWithTax);
        llPaymentDetails = view.findViewById(R.id.llPaymentDetails);
        llTotalPrice = view.findViewById(R.id.llTotalPrice);
        // Both the total row and the close icon toggle in the same order: flip the state, tell the
        // listener the new value, then change the panel's visibility.
        llTotalPrice.setOnClickListener(v -> {
            isExpanded = !isExpanded;
            listener.statusChanged(isExpanded);
            configureExpandStatus(isExpanded);
        });
        ivClosenButton = view.findViewById(R.id.ivClosenButton);
        ivClosenButton.setOnClickListener(v -> {
            isExpanded = !isExpanded;
            listener.statusChanged(isExpanded);
            configureExpandStatus(isExpanded);
        });
    }

    /**
     * GONE rather than INVISIBLE, so the collapsed panel takes no space in the layout.
     */
    private void configureExpandStatus(Boolean isExpanded) {
        if (isExpanded) {
            llPaymentDetails.setVisibility(VISIBLE);
        } else {
            llPaymentDetails.setVisibility(GONE);
        }
    }

    /**
     * Each row is decided from its own model field. Most rows are hidden when their field is null,
     * but the credit card point and voucher rows keep their earlier visibility then, and text
     * views are left as they were when their value is missing, so a second call with another
     * basket can leave them unchanged.
     */
    public void setBasket(UserCardContainerModel userCardContainerModel) {
        // With gift products, the order total shows the summed gift product amounts instead of the
        // model's total price.
        if (userCardContainerModel.getGiftProducts() != null && (userCardContainerModel.getGiftProducts().isEmpty() == false)) {
            double totalGiftProductPrice = 0;
            for (int i = 0; i < userCardContainerModel.getGiftProducts().size(); i++) {
                // Null amount values are skipped, but getAmount() itself must not return null.
                if (userCardContainerModel.getGiftProducts().get(i).getAmount().getValue() != null) {
                    totalGiftProductPrice += userCardContainerModel.getGiftProducts().get(i).getAmount().getValue();
                }
            }
            // Locale.CANADA formats with a dot, which is then swapped for a comma: amounts 12.5
            // and 3 give 15.50, shown as "15,50 TL".
            String discount = String.format(Locale.CANADA, "%1$.2f", totalGiftProductPrice).replace(".", ",") + " TL";
            aptOrderTotalAmount.setText(setSpannableString(discount));
        } else if (userCardContainerModel.getTotalPrice() != null) {
            if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getTotalPrice().getFormattedValue())) {
                aptOrderTotalAmount.setText(setSpannableString(userCardContainerModel.getTotalPrice().getFormattedValue()));
            }
        }
        // Gift product baskets hide the basket discount and subtotal rows together; otherwise both
        // show only when the product discount is positive and has formatted text.
        if (userCardContainerModel.getGiftProducts() != null && (userCardContainerModel.getGiftProducts().isEmpty() == false)) {
            llBasketDiscount.setVisibility(GONE);
            llBasketSubtotal.setVisibility(GONE);
        } else {
            if (userCardContainerModel.getProductDiscounts() != null) {
                if (userCardContainerModel.getProductDiscounts().getValue() > 0) {
                    if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getProductDiscounts().getFormattedValue())) {
                        aptBasketDiscountAmount.setText(setSpannableString(userCardContainerModel.getProductDiscounts().getFormattedValue()));
                        llBasketDiscount.setVisibility(VISIBLE);
                        llBasketSubtotal.setVisibility(VISIBLE);
                    } else {
                        llBasketDiscount.setVisibility(GONE);
                        llBasketSubtotal.setVisibility(GONE);
                    }
                } else {
                    llBasketDiscount.setVisibility(GONE);
                    llBasketSubtotal.setVisibility(GONE);
                }
            } else {
                llBasketDiscount.setVisibility(GONE);
                llBasketSubtotal.setVisibility(GONE);
            }
        }
        // The subtotal text is set whether or not its row is visible.
        if (userCardContainerModel.getOrderSubTotal() != null) {
            if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getOrderSubTotal().getFormattedValue())) {
                aptSubTotal.setText(setSpannableString(userCardContainerModel.getOrderSubTotal().getFormattedValue()));
            }
        }
        // Order discount follows the same rule: hidden with gift products, else shown only for a
        // positive value with formatted text.
        if (userCardContainerModel.getGiftProducts() != null && (userCardContainerModel.getGiftProducts().isEmpty() == false)) {
            llOrderDiscount.setVisibility(GONE);
        } else {
            if (userCardContainerModel.getOrderDiscounts() != null) {
                if (userCardContainerModel.getOrderDiscounts().getValue() > 0) {
                    if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getOrderDiscounts().getFormattedValue())) {
                        aptOrderDiscountAmount.setText(setSpannableString(userCardContainerModel.getOrderDiscounts().getFormattedValue()));
                        llOrderDiscount.setVisibility(VISIBLE);
                    } else {
                        llOrderDiscount.setVisibility(GONE);
                    }
                } else {
                    llOrderDiscount.setVisibility(GONE);
                }
            } else {
                llOrderDiscount.setVisibility(GONE);
            }
        }
        if (userCardContainerModel.getCrmDiscountAmount() != null) {
            // Any non-zero value shows this row, negative ones included, unlike the positive-only
            // checks on the other discounts; the label comes from the employee flag in the client
            // preferences.
            if (userCardContainerModel.getCrmDiscountAmount().getValue() != 0) {
                if (MaviApplication.getClientPreferences().getIsEmployee()) {
                    aptPersonalDiscountPayment.setText(getResources().getString(R.string.personalDisconts));
                } else {
                    aptPersonalDiscountPayment.setText(getResources().getString(R.string.special_discount_for_you));
                }
                aptPersonalDiscountAmountPayment.setText(setSpannableString(userCardContainerModel.getCrmDiscountAmount().getFormattedValue()));
                personalDiscountPayment.setVisibility(VISIBLE);
            } else {
                personalDiscountPayment.setVisibility(GONE);
            }
        } else {
            personalDiscountPayment.setVisibility(GONE);
        }

        // With a null credit card point amount this block does nothing, so the row keeps its
        // earlier visibility.
        if (userCardContainerModel.getCcPointAmount() != null) {
            if (userCardContainerModel.getCcPointAmount().getValue() > 0) {
                if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getCcPointAmount().getFormattedValue())) {
                    aptCreditCardPointAmount.setText(setSpannableString(userCardContainerModel.getCcPointAmount().getFormattedValue()));
                    llCreditCardPointContainer.setVisibility(VISIBLE);
                } else {
                    llCreditCardPointContainer.setVisibility(GONE);
                }
            } else {
                llCreditCardPointContainer.setVisibility(GONE);
            }
        }

        if (userCardContainerModel.getCargoPrice() != null) {
            if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getCargoPrice().getFormattedValue())) {
                // A zero cargo price with formatted text still shows the row, but with the
                // free-shipping string instead of an amount.
                if (userCardContainerModel.getCargoPrice().getValue() != 0) {
                    llCargoInfoContainer.setVisibility(VISIBLE);
                    aptCargoAmount.setText(setSpannableString(userCardContainerModel.getCargoPrice().getFormattedValue()));
                } else {
                    llCargoInfoContainer.setVisibility(VISIBLE);
                    aptCargoAmount.setText(getResources().getString(R.string.free_shipping_basket));
                }
            } else {
                llCargoInfoContainer.setVisibility(GONE);
            }
        } else {
            llCargoInfoContainer.setVisibility(GONE);
        }

        // The amount charged goes to aptTotalPriceWithTax; the voucher and Pelroro blocks below
        // set the same text again.
        if (userCardContainerModel.getChargeAmount() != null) {
            if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getChargeAmount().getFormattedValue())) {
                aptTotalPriceWithTax.setText(setSpannableString(userCardContainerModel.getChargeAmount().getFormattedValue()));
            }
        }
        if (userCardContainerModel.getOrderVoucherCode() != null) {
            if (userCardContainerModel.getOrderVoucherValue() != null) {
                // Hidden when the code fails Utils.isNotNullAndNotEmpty and the value is zero;
                // shown with a "- " prefix whenever the value is non-zero. A code that passes the
                // check with a zero value changes nothing.
                if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getOrderVoucherCode()) == false && userCardContainerModel.getOrderVoucherValue().getValue() == 0.0) {
                    llVoucherCodeContainer.setVisibility(GONE);
                } else {
                    if (userCardContainerModel.getOrderVoucherValue().getValue() != 0.0) {
                        llVoucherCodeContainer.setVisibility(VISIBLE);
                        aptVoucherCode.setText(setSpannableString("- " + userCardContainerModel.getOrderVoucherValue().getFormattedValue()));
                    }
                }
            } else {
                llVoucherCodeContainer.setVisibility(GONE);
            }

            if (userCardContainerModel.getChargeAmount() != null) {
                if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getChargeAmount().getFormattedValue())) {
                    aptTotalPriceWithTax.setText(setSpannableString(userCardContainerModel.getChargeAmount().getFormattedValue()));
                }
            }
        }

        // The loop sets visibility card by card, so the last card decides, and a non-zero total
        // then forces the row visible; each getUsedCardPoint() must be non-null.
        if (userCardContainerModel.getOrderGiftCards() != null && (userCardContainerModel.getOrderGiftCards().isEmpty() == false)) {
            double totalGiftPrice2 = 0;
            String discount53;
            for (int i = 0; i < userCardContainerModel.getOrderGiftCards().size(); i++) {
                if (userCardContainerModel.getOrderGiftCards().get(i).getUsedCardPoint().getValue() != 0) {
                    totalGiftPrice2 += userCardContainerModel.getOrderGiftCards().get(i).getUsedCardPoint().getValue();
                    llGiftCardContainer.setVisibility(VISIBLE);
                } else {
                    llGiftCardContainer.setVisibility(GONE);
                }
            }
            if (totalGiftPrice2 != 0) {
                llGiftCardContainer.setVisibility(VISIBLE);
            }
            // The text is set even when the total is zero, giving "- 0,00 TL" on a row that is
            // then hidden.
            discount53 = "- " + String.format(Locale.CANADA, "%1$.2f", totalGiftPrice2).replace(".", ",") + " TL";
            aptGiftCard.setText(setSpannableString(discount53));
        } else {
            llGiftCardContainer.setVisibility(GONE);
        }
        // The click-and-collect row shows the cargo initial price whenever that value is non-zero.
        if (userCardContainerModel.getCargoInitialPrice() != null) {
            if (userCardContainerModel.getCargoInitialPrice().getValue() != 0) {
                llClickAndCollectContainer.setVisibility(VISIBLE);
                aptClickAndCollect.setText(setSpannableString(userCardContainerModel.getCargoInitialPrice().getFormattedValue()));
            } else {
                llClickAndCollectContainer.setVisibility(GONE);
            }
        } else {
            llClickAndCollectContainer.setVisibility(GONE);
        }
        // The Pelroro row needs both the paid amount and the usable points value to be present. Its
        // amount is prefixed with "-" with no space.
        if (userCardContainerModel.getAmountPaidByPelroro() != null) {
            if (userCardContainerModel.getUseablePointsValue() != null) {
                // The row appears when the paid amount is non-zero; the usable points value is
                // checked only for null.
                if (userCardContainerModel.getAmountPaidByPelroro().getValue() != 0 || userCardContainerModel.getAmountPaidByPelroro().getValue() != 0) {
                    llPelroroPointContainer.setVisibility(VISIBLE);
                    aptPelroroPoint.setText(setSpannableString("-" + userCardContainerModel.getAmountPaidByPelroro().getFormattedValue()));
                } else {
                    llPelroroPointContainer.setVisibility(GONE);
                }
            } else {
                llPelroroPointContainer.setVisibility(GONE);
            }
            if (userCardContainerModel.getChargeAmount() != null) {
                if (Utils.isNotNullAndNotEmpty(userCardContainerModel.getChargeAmount().getFormattedValue())) {
                    aptTotalPriceWithTax.setText(setSpannableString(userCardContainerModel.getChargeAmount().getFormattedValue()));
                }
            }
        }
    }

    /**
     * Shrinks everything from the first comma to the end to 70% size. For "1.234,56 TL" the text
     * before the comma is "1.234" (5 chars), so ",56 TL" from index 5 on is drawn smaller. Text
     * without a comma is returned unstyled.
     */
    private SpannableString setSpannableString(String priceText) {
        if (priceText.contains(",")) {
            String before = priceText.split(",")[0];
            int number_length = before.length();
            SpannableString spannable = new SpannableString(priceText);
            spannable.setSpan(new RelativeSizeSpan(0.7f), number_length, priceText.length(), 0);
            return spannable;
        } else {
            return new SpannableString(priceText);
        }
    }

    /**
     * Set only by expandLayout(View); nothing in this class clears it.
     */
    private View selectedRow;

    /** Shows the details panel. */
    public void expandLayout() {
        // Does not call the listener, unlike the tap handlers.
        isExpanded = true;
        configureExpandStatus(true);
    }

    /** Shows the details panel for the payment row the user opened; the row is kept as the selected one. */
    public void expandLayout(View row) {
        selectedRow = row;
        expandLayout();
    }

    /** Shows or hides the details panel as the listener was told. */
    public void toggleLayout(Boolean expanded) {
        // Like expandLayout, this updates the state without calling the listener, so the next tap
        // flips from this value.
        isExpanded = expanded;
        configureExpandStatus(expanded);
    }

    /** The payment row opened last, or null before any. */
    public View getSelectedRow() {
        return selectedRow;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the new state after each tap, before the details panel's visibility changes.
     */
    public interface Listener {
        public void statusChanged(Boolean isExpanded);
    }
}
