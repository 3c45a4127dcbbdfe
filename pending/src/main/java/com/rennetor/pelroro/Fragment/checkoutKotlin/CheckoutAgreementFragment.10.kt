package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.ui.checkout.UserBasketProductCheckoutAdapter
import java.util.Locale

/**
 * Fills the checkout agreement step with the basket lines and the price breakdown rows.
 */
class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {
    //region Variables
    private var userBasketProductAdapter: UserBasketProductCheckoutAdapter? = null

    //endregion
    //region Methods

    private fun initUserBasket(userCards: UserCardContainerModel) {

        // Each view lookup below uses !!, so this must run only while the fragment's view exists;
        // otherwise it throws a NullPointerException. The adapter callback re-runs this method
        // with the same captured userCards, so a refresh redraws from that snapshot, not from a
        // newer basket.
        val oci = OnClickInterface { _, _ ->
            initUserBasket(userCards)
        }

        // An empty giftProducts list falls through to the entries branch, the same as null. If
        // entries is null as well, the list keeps whatever adapter it already had.
        if (userCards.giftProducts != null) {
            if (userCards.giftProducts.isNotEmpty()) {
                // With gift products the adapter is stored in giftCardAdapter and
                // userBasketProductAdapter keeps its previous value; like the other branches it is
                // built from entries.
                giftCardAdapter = UserBasketProductCheckoutAdapter(
                    activity,
                    userCards.entries,
                    userCards.appliedProductPromotions,
                    userCards.totalUnitCount,
                    null,
                    null,
                    oci
                )
                // RecyclerView does no layout until it has both a layout manager and an adapter,
                // so the order of these two assignments does not matter.
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.adapter = giftCardAdapter
            } else if (userCards.entries != null) {
                userBasketProductAdapter = UserBasketProductCheckoutAdapter(
                    activity,
                    userCards.entries,
                    userCards.appliedProductPromotions,
                    userCards.totalUnitCount,
                    null,
                    null,
                    oci
                )
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.adapter = userBasketProductAdapter
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        } else if (userCards.entries != null) {
            userBasketProductAdapter = UserBasketProductCheckoutAdapter(
                activity,
                userCards.entries,
                userCards.appliedProductPromotions,
                userCards.totalUnitCount,
                null,
                null,
                oci
            )
            view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.adapter = userBasketProductAdapter
            view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        if (userCards.giftProducts != null && userCards.giftProducts.isNotEmpty()) {
            if (userCards.giftProducts.size > 0) {
                var totalPrice = 0.0
                for (i in 0 until userCards.giftProducts.size) {
                    // A product with a null amount adds nothing to the total.
                    if (userCards.giftProducts[i].amount?.value != null) {
                        totalPrice += userCards.giftProducts[i].amount?.value!!
                    }
                }

                // Locale.CANADA fixes the decimal separator to a dot whatever the device locale
                // is, so the replace below always finds it. For a total of 49.9 the result is
                // "49,90 TL".
                var priceString = String.format(Locale.CANADA, "%1$,.2f", totalPrice)

                priceString = priceString.replace(".", ",")
                priceString += " TL"

                view?.findViewById<TextView>(R.id.aptOrderTotalAmount)!!.text = setSpannableString(priceString)
            }
        } else if (userCards.totalPrice != null) {
            // If formattedValue is null or empty, the total text keeps its previous content.
            if (Utils.isNotNullAndNotEmpty(userCards.totalPrice.formattedValue))
                view?.findViewById<TextView>(R.id.aptOrderTotalAmount)!!.text =
                    setSpannableString(userCards.totalPrice.formattedValue)
        }

        // Gift-product orders always hide the basket discount and subtotal rows. Otherwise both
        // rows show only for a positive discount with non-empty text, and they always toggle
        // together.
        if (userCards.giftProducts != null && userCards.giftProducts.isNotEmpty()) {
            isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
            isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
        } else if (userCards.productDiscounts != null) {
            if (userCards.productDiscounts.value > 0.0) {
                if (userCards.productDiscounts.formattedValue != null && userCards.productDiscounts.formattedValue != "") {
                    view?.findViewById<TextView>(R.id.aptBasketDiscountAmount)!!.text =
                        setSpannableString(userCards.productDiscounts.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, true)
                    isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
                    isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
                isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
            isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
        }

        // Only the text is set here; the subtotal row's visibility comes from the discount block
        // above.
        if (userCards.cartSubTotal != null) {
            if (userCards.cartSubTotal.formattedValue != null && userCards.cartSubTotal.formattedValue != "") {
                view?.findViewById<TextView>(R.id.aptSubTotal)!!.text =
                    setSpannableString(userCards.cartSubTotal.formattedValue)
            }
        }

        // Unlike the other rows, a null orderDiscounts with no gift products leaves
        // llOrderDiscount's visibility as it was.
        if (userCards.giftProducts != null && userCards.giftProducts.isNotEmpty()) {
            isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, false)
        } else if (userCards.orderDiscounts != null) {
            if (userCards.orderDiscounts.value > 0.0) {
                if (userCards.orderDiscounts.formattedValue != null && userCards.orderDiscounts.formattedValue != "") {
                    view?.findViewById<TextView>(R.id.aptOrderDiscountAmount)!!.text =
                        setSpannableString(userCards.orderDiscounts.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, false)
            }
        }

        if (userCards.crmDiscountAmount != null) {
            // Any nonzero value shows the row, a negative one included, and formattedValue gets no
            // empty check here.
            if (userCards.crmDiscountAmount.value != 0.0) {
                // Only the label depends on the employee flag; the amount comes from the same
                // field either way.
                val role = clientPreferences.isEmployee
                if (role) {
                    view?.findViewById<TextView>(R.id.aptPersonalDiscountAgreement)!!.text =
                        resources.getString(R.string.personalDisconts)
                } else {
                    view?.findViewById<TextView>(R.id.aptPersonalDiscountAgreement)!!.text =
                        resources.getString(R.string.special_discount_for_you)
                }
                view?.findViewById<LinearLayout>(R.id.llPersonalDiscount)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.aptPersonalDiscountAmount)!!.text =
                    setSpannableString(userCards.crmDiscountAmount.formattedValue)
            } else view?.findViewById<LinearLayout>(R.id.llPersonalDiscount)!!.visibility = View.GONE
        } else view?.findViewById<LinearLayout>(R.id.llPersonalDiscount)!!.visibility = View.GONE

        if (userCards.cargoPrice != null) {
            if (userCards.cargoPrice.formattedValue != null && userCards.cargoPrice.formattedValue != "") {
                // A zero cargo price keeps the row visible with the free-shipping label instead of
                // hiding it.
                if (userCards.cargoPrice.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptCargoAmount)!!.text =
                        setSpannableString(userCards.cargoPrice.formattedValue)
                    isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, true)
                } else {
                    view?.findViewById<TextView>(R.id.aptCargoAmount)!!.text =
                        resources.getString(R.string.free_shipping_basket)
                    isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, true)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, false)
        }

        if (userCards.ccPointAmount != null) {
            if (userCards.ccPointAmount.formattedValue != null && userCards.ccPointAmount.formattedValue != "") {
                // The row needs both non-empty text and a nonzero value; the payment-on-delivery,
                // voucher and Pelroro rows below follow the same rule.
                if (userCards.ccPointAmount.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptCreditCardPointsAmount)!!.text =
                        setSpannableString(userCards.ccPointAmount.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, false)
        }

        if (userCards.cargoInitialPrice != null) {
            if (userCards.cargoInitialPrice.formattedValue != null && userCards.cargoInitialPrice.formattedValue != "") {
                if (userCards.cargoInitialPrice.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptPaymentOnDeliveryAmount)!!.text =
                        setSpannableString(userCards.cargoInitialPrice.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, false)
        }

        if (userCards.orderVoucherValue != null) {
            if (userCards.orderVoucherValue.formattedValue != null && userCards.orderVoucherValue.formattedValue != "") {
                if (userCards.orderVoucherValue.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptVoucherCode)!!.text =
                        setSpannableString(userCards.orderVoucherValue.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, false)
        }


        var physicalProductCount: Int = 0
        var onlineProductCount: Int = 0
        if (userCards.giftProducts != null) {
            if (userCards.giftProducts.isNotEmpty()) {
                for (i in userCards.giftProducts) {
                    if (i.type == "PHYSICAL") {
                        physicalProductCount += 1
                    }
                    if (i.type == "ONLINE") {
                        onlineProductCount += 1
                    }
                }
            }
        }

        if (userCards.orderGiftCards != null) {
            if (userCards.orderGiftCards.isNotEmpty()) {
                if (userCards.orderGiftCards.size > 0) {
                    var totalPrice = 0.0
                    for (i in 0 until userCards.orderGiftCards.size) {
                        if (userCards.orderGiftCards[i].usedCardPoint?.value != 0.0) {

                            // A null usedCardPoint adds 0.0 to the total.
                            totalPrice += userCards.orderGiftCards[i].usedCardPoint?.value ?: 0.0
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility =
                                View.VISIBLE
                        } else {
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility =
                                View.GONE
                        }
                    }
                    // Same formatting as the gift-product total, so 49.9 becomes "49,90 TL".
                    var priceString = String.format(Locale.CANADA, "%1$,.2f", totalPrice)

                    priceString = priceString.replace(".", ",")
                    priceString += " TL"

                    view?.findViewById<TextView>(R.id.aptUsedGiftCard)!!.text = setSpannableString(priceString)
                } else view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility = View.GONE
            } else view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility = View.GONE
        }

        if (userCards.amountPaidByPelroro != null) {
            if (userCards.amountPaidByPelroro.formattedValue != null && userCards.amountPaidByPelroro.formattedValue != "") {
                if (userCards.amountPaidByPelroro.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptUsedPelroroPoint)!!.text =
                        setSpannableString(userCards.amountPaidByPelroro.formattedValue)
                    isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, false)
        }

        if (userCards.chargeAmount != null) {
            // The warning sentence is set for any non-null chargeAmount; only the total field
            // below waits for a non-empty formattedValue.
            view?.findViewById<TextView>(R.id.aptWarning)!!.text =
                "Siparişi Tamamla butonuna tıklayarak ${userCards.chargeAmount.formattedValue} ödemeyi kabul etmiş olacaksınız."
            if (userCards.chargeAmount.formattedValue != null && userCards.chargeAmount.formattedValue != "") {
                view?.findViewById<TextView>(R.id.aptTotalPriceWithTax)!!.text =
                    setSpannableString(userCards.chargeAmount.formattedValue)
            }
        }
    }

    //endregion
}
