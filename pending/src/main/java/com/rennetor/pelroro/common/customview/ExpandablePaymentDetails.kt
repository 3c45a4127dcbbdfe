/*
 * Shows a cart's payment breakdown as a LinearLayout of rows, filled from a CartUiModel by
 * setBasket. The init block inflates the layout and wires two click targets to a listener that the
 * owner supplies with setListener. A tap before that call reads an uninitialized lateinit
 * property. setBasket walks the model field by field, setting each row's text and visibility, and
 * passes each amount it displays through shrinkDecimalPart so the part after the comma is drawn
 * smaller. Carts with gift products take a separate path that sums amounts locally and hides the
 * discount rows.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ExpandablePaymentDetailsBinding
import app.di.ClientPreferences
import java.util.Locale
import javax.inject.Inject
import app.ui3.PaymentDetailsListener
import app.res.LayoutIds
import app.res.StringResources

@AndroidEntryPoint
class ExpandablePaymentDetails @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    var isExpanded = false

    private val binding: ExpandablePaymentDetailsBinding

    @Inject
    lateinit var clientPreferences: ClientPreferences

    /**
     * Must be set with setListener before either click target is tapped; otherwise reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PaymentDetailsListener

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // child of this layout, and the binding is bound to that same view.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(LayoutIds.view_expendable_payment_details, this, false)
        addView(view)
        binding = ExpandablePaymentDetailsBinding.bind(view)

        // Both click targets only forward to the listener; this view changes no visibility itself
        // and does not touch isExpanded.
        binding.llTotalPrice.setOnClickListener {
            listener.toggleDetailVisibility()
        }

        binding.ivClosenButton.setOnClickListener {
            listener.toggleDetailVisibility()
        }
    }

    /**
     * The order total, subtotal and total-with-tax texts are only ever written here, never
     * cleared, so a later call whose values are null or empty keeps the text from the earlier
     * call.
     */
    fun setBasket(userCards: CartUiModel) {
        if (!userCards.giftProducts.isNullOrEmpty()) {
            // Null products or null amounts add 0. Example: amounts 10.5 and 4.25 give 14.75,
            // formatted as "14.75" and turned into "14,75 TL", with ",75 TL" shrunk.
            var totalPrice = 0.0
            userCards.giftProducts.forEach {
                totalPrice += it?.amount?.value ?: 0.0
            }

            // Locale.CANADA gives a dot decimal separator and %.2f adds no grouping, so the
            // replace turns only the decimal point into a comma; 1234.5 becomes "1234,50 TL".
            val formattedPrice = String.format(Locale.CANADA,"%1\$.2f", totalPrice)
            val priceWithCommasAndDots =  formattedPrice.replace(".", ",")
            val finalPrice = priceWithCommasAndDots + " TL"
            binding.aptOrderTotalAmount.setText(shrinkDecimalPart(finalPrice))
        } else if (userCards.totalPrice != null) {
            // Without gift products the server-formatted total is used as is; a null or empty
            // value leaves the previous text.
            val totalPrice = userCards.totalPrice?.formattedValue
            if (totalPrice.isNullOrEmpty()) {
            } else {
                binding.aptOrderTotalAmount.setText(shrinkDecimalPart(totalPrice))
            }
        }

        if (!userCards.giftProducts.isNullOrEmpty()) {
            binding.llBasketDiscount.visibility = View.GONE
            binding.llBasketSubtotal.visibility = View.GONE
        } else if (userCards.totalDiscounts != null) {
            // toInt truncates, so a discount of 0.6 counts as 0 and hides both rows.
            if ((userCards.productDiscounts?.value?.toInt() ?: 0) > 0) {
                val totalDiscount = userCards.productDiscounts?.formattedValue
                if (totalDiscount.isNullOrEmpty()) {
                    binding.llBasketDiscount.visibility = View.GONE
                    binding.llBasketSubtotal.visibility = View.GONE
                } else {
                    binding.aptBasketDiscountAmount.setText(shrinkDecimalPart(totalDiscount))
                    binding.llBasketDiscount.visibility = View.VISIBLE
                    binding.llBasketSubtotal.visibility = View.VISIBLE
                }
            } else {
                binding.llBasketDiscount.visibility = View.GONE
                binding.llBasketSubtotal.visibility = View.GONE
            }
        } else {
            binding.llBasketDiscount.visibility = View.GONE
            binding.llBasketSubtotal.visibility = View.GONE
        }

        // Runs whether or not gift products exist, so the subtotal text is written even when its
        // row was just hidden above.
        userCards.orderSubTotal?.let { orderSubTotal ->
            orderSubTotal.formattedValue?.let { formattedValue ->
                if (formattedValue.isEmpty()) {
                } else {
                    binding.aptSubTotal.setText(shrinkDecimalPart(formattedValue))
                }
            }
        }



        // Carts with gift products always hide the order discount; otherwise a non-empty formatted
        // order discount alone decides the row.
        if (!userCards.giftProducts.isNullOrEmpty()) {
            binding.llOrderDiscount.visibility = View.GONE

        } else  {
            val totalOrderDiscount = userCards.orderDiscounts?.formattedValue
            if (!totalOrderDiscount.isNullOrEmpty()) {
                binding.aptOrderDiscountAmount.setText(shrinkDecimalPart(totalOrderDiscount))
                binding.llOrderDiscount.visibility = View.VISIBLE
            } else {
                binding.llOrderDiscount.visibility = View.GONE
            }
        }

        // A non-zero amount shows the personal discount row with its label and amount;
        // otherwise the row is hidden.
        userCards.crmDiscountAmount?.let { discountAmount ->
            if (discountAmount.value != 0.0) {
                // Employees get the personal-discounts label, everyone else the special-discount
                // label.
                binding.aptPersonalDiscountPayment.setText(
                    if (clientPreferences.isEmployee())
                        context.getString(StringResources.personalDisconts)
                    else
                        context.getString(StringResources.special_discount_for_you)
                )

                // A null formatted amount becomes an empty string, which shrinkDecimalPart returns
                // unstyled.
                binding.aptPersonalDiscountAmountPayment.setText(shrinkDecimalPart(discountAmount.formattedValue.orEmpty()))
                binding.personalDiscountPayment.visibility = View.VISIBLE
            } else {
                binding.personalDiscountPayment.visibility = View.GONE
            }
        } ?: run {
            binding.personalDiscountPayment.visibility = View.GONE
        }

        userCards.ccPointAmount?.let { ccPointAmount ->
            if ((ccPointAmount.value?.toInt() ?: 0) > 0) {
                val totalCCPointAmount = ccPointAmount.formattedValue
                if (totalCCPointAmount.isNullOrEmpty()) {
                    binding.llCreditCardPointContainer.visibility = View.GONE
                } else {
                    binding.aptCreditCardPointAmount.setText(shrinkDecimalPart(totalCCPointAmount))
                    binding.llCreditCardPointContainer.visibility = View.VISIBLE
                }
            } else {
                binding.llCreditCardPointContainer.visibility = View.GONE
            }
        } ?: run {
            binding.llCreditCardPointContainer.visibility = View.GONE
        }

        // A null cargoPrice or a null formattedValue both make the let chain yield null, so the
        // run block hides the row; an empty string hides it inside the chain.
        userCards.cargoPrice?.let { cargoPrice ->
            cargoPrice.formattedValue?.let { formattedValue ->
                if (formattedValue.isEmpty()) {
                    binding.llCargoInfoContainer.visibility = View.GONE
                } else {
                    // A zero price still shows the row, but with the free-shipping text instead of
                    // an amount; a null value counts as non-zero and shows the formatted amount.
                    if (cargoPrice.value != 0.0) {
                        binding.llCargoInfoContainer.visibility = View.VISIBLE
                        binding.aptCargoAmount.setText(shrinkDecimalPart(formattedValue))
                    } else {
                        binding.llCargoInfoContainer.visibility = View.VISIBLE
                        binding.aptCargoAmount.setText(context.getString(StringResources.free_shipping_basket))
                    }
                }
            }
        } ?: run {
            binding.llCargoInfoContainer.visibility = View.GONE
        }

        // This and the next block write the same view from the same input; the charge-amount block
        // below writes it again, so a non-empty charge amount replaces this text.
        userCards.totalPriceWithTax?.let { totalPriceWithTax ->
            totalPriceWithTax.formattedValue.let { formattedValue ->
                if (formattedValue.isNullOrEmpty()) {
                } else {
                    binding.aptTotalPriceWithTax.setText(shrinkDecimalPart(formattedValue))
                }
            }
        }


        userCards.totalPriceWithTax?.let { totalPriceWithTax ->
            totalPriceWithTax.formattedValue.let { formattedValue ->
                if (formattedValue.isNullOrEmpty()) {
                } else {
                    binding.aptTotalPriceWithTax.setText(shrinkDecimalPart(formattedValue))
                }
            }
        }

        if (!userCards.orderGiftCards.isNullOrEmpty()) {

            var totalGiftCard = 0.0
            // Each card overwrites the row's visibility, and a non-zero total shows it again
            // after the loop. A null card
            // or null point compares unequal to 0.0, so it shows the row while adding 0 to the
            // total.
            userCards.orderGiftCards.forEach { OrderGiftCardsDto ->
                if (OrderGiftCardsDto?.usedCardPoint?.value != 0.0) {
                    totalGiftCard += OrderGiftCardsDto?.usedCardPoint?.value ?: 0.0
                    binding.llGiftCardContainer.visibility = View.VISIBLE
                } else {
                    binding.llGiftCardContainer.visibility = View.GONE
                }
            }

            // Example: cards with 5.0 then 0.0 points leave the row hidden after the loop, and the
            // total of 5.0 shows it again here.
            if (totalGiftCard != 0.0) {
                binding.llGiftCardContainer.visibility = View.VISIBLE
            }

            // Formatted the same way as the gift-product total: 25.0 and 10.5 points give 35.5,
            // shown as "- 35,50 TL".
            val totalGiftFormattedPrice = String.format(Locale.CANADA,"%1\$.2f", totalGiftCard)
            val priceWithCommasAndDots =  totalGiftFormattedPrice.replace(".", ",")
            val finalPrice = "- $priceWithCommasAndDots TL"
            binding.aptGiftCard.setText(shrinkDecimalPart(finalPrice))

        } else {
            binding.llGiftCardContainer.visibility = View.GONE
        }

        // A non-null price with a null value passes this check; a null formatted value is shown as
        // an empty string.
        if (userCards.cargoInitialPrice != null && userCards.cargoInitialPrice?.value != 0.0) {
            binding.llClickAndCollectContainer.visibility = View.VISIBLE
            val totalGiftCard = userCards.cargoInitialPrice.formattedValue
            binding.aptClickAndCollect.setText(shrinkDecimalPart(totalGiftCard ?: ""))
        } else {
            binding.llClickAndCollectContainer.visibility = View.GONE
        }

        // Both values must be non-null, but only amountPaidByPelroro decides visibility.
        if (userCards.amountPaidByPelroro != null && userCards.useablePointsValue != null) {
            if (userCards.amountPaidByPelroro.value != 0.0 || userCards.amountPaidByPelroro.value != 0.0) {
                binding.llPelroroPointContainer.visibility = View.VISIBLE
                // The minus sign is prepended with no space, unlike the gift-card and voucher
                // rows, which use "- ".
                val totalGiftCard = "-" + userCards.amountPaidByPelroro.formattedValue
                binding.aptPelroroPoint.setText(shrinkDecimalPart(totalGiftCard))
            } else {
                binding.llPelroroPointContainer.visibility = View.GONE
            }
        } else {
            binding.llPelroroPointContainer.visibility = View.GONE
        }

        // Writes to aptTotalPriceWithTax, the same view as the total-with-tax blocks above; a null
        // or empty charge amount keeps their text.
        userCards.chargeAmount?.let { chargeAmount ->
            chargeAmount.formattedValue.let { formattedValue ->
                if (formattedValue.isNullOrEmpty()) {
                } else {
                    binding.aptTotalPriceWithTax.setText(shrinkDecimalPart(formattedValue))
                }
            }
        }

        // A null code or null voucher value hides the row through the run block, and an empty code
        // with a zero value hides it. A non-zero value shows it. A non-empty code with a zero
        // value leaves the row's visibility unchanged.
        userCards.orderVoucherCode?.let { voucherCode ->
            userCards.orderVoucherValue?.let { orderVoucherValue ->
                if (voucherCode.isEmpty() && orderVoucherValue.value == 0.0) {

                    binding.llVoucherCodeContainer.visibility = View.GONE

                } else {
                    if (orderVoucherValue.value != 0.0) {

                        binding.llVoucherCodeContainer.visibility = View.VISIBLE
                        binding.aptVoucherCode.text = shrinkDecimalPart("- " + orderVoucherValue.formattedValue)
                    }
                }
            }
        } ?: run {
            binding.llVoucherCodeContainer.visibility = View.GONE
        }


    }

    /**
     * Replaces any earlier listener; the click handlers read the field at tap time, so the latest
     * one set receives taps.
     */
    fun setListener(listener: PaymentDetailsListener) {
        this.listener = listener
    }

    companion object {
        // Renders everything after the first comma at a smaller size
        private fun shrinkDecimalPart(price: String): SpannableString {

            // The span starts at the length of the text before the first comma. Example: "14,75
            // TL" gives index 2, so ",75 TL" (positions 2 to 8) is drawn at 70% size; later commas
            // do not move the start.
            if (price.contains(",")) {
                val split: List<String> =
                    price.split(",")
                val index = split.get(0)
                    .length
                val spannableString = SpannableString(price)
                spannableString.setSpan(RelativeSizeSpan(0.7f), index, price.length, 0)
                return spannableString
            } else {
                // Without a comma the text is wrapped with no span, at full size.
                return SpannableString(price)
            }
        }
    }
}
