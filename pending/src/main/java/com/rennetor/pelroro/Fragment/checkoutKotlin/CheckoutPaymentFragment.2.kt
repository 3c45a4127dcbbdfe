package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.ui.checkout.UserBasketProductCheckoutAdapter
import java.util.Locale

/**
 * Payment step of checkout that shows the basket totals, discounts, cargo and product list.
 */
class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {
    private var adapter: UserBasketProductCheckoutAdapter? = null

    /**
     * Fills the payment summary from the basket container. Each row is filled only when its value
     * exists and has formatted text.
     */
    private fun initUserBasket(userCards: UserCardContainerModel?) {
        // A tap opens product detail for the entry at the tapped position. Any exception is
        // caught, so a tap never ends the screen, it just does nothing.
        val oci = OnClickInterface { view, position ->
            try {
                NavigationHelper.getInstance()
                    .startProductDetailActivity(
                        activity,
                        userCards!!.entries.get(position).product.baseProduct,
                        position,
                    )
            } catch (e: Exception) {
            }
        }

        // A null container leaves every view as it is.
        if (userCards != null) {
            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                // With gift products the order total is the sum of their amounts.
                var basketPrice: Double = 0.0
                // Gift amounts with a null value add nothing. If every value is null, the total
                // shows "0,00 TL".
                for (i in 0..userCards.giftProducts.size - 1) {
                    if (userCards.giftProducts.get(i).amount.value != null) {
                        basketPrice += userCards.giftProducts.get(i).amount.value!!
                    }
                }

                // With Locale.CANADA the pattern gives a comma every three digits and a dot before
                // the decimals. Replacing every dot then turns 1234.5 into "1,234.50" and then
                // "1,234,50 TL".
                var aptTotalBasketPrice = String.format(Locale.CANADA, "%1\$,.2f", basketPrice)
                aptTotalBasketPrice = aptTotalBasketPrice.replace(".", ",") + " TL"
                getView()?.findViewById<TextView>(R.id.aptOrderTotalAmountPayment)?.text =
                    setSpannableString(aptTotalBasketPrice)
            } else {
                if (userCards.totalPrice != null && Utils.isNotNullAndNotEmpty(userCards.totalPrice.formattedValue) && userCards.totalPrice.formattedValue != null) {
                    getView()?.findViewById<TextView>(R.id.aptOrderTotalAmountPayment)
                        ?.text = setSpannableString(userCards.totalPrice.formattedValue)
                }
            }

            // Gift products hide the basket discount and subtotal rows whatever discounts the
            // basket holds.
            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                    View.GONE
                getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                    View.GONE
            } else {
                if (userCards.totalDiscounts != null) {
                    // The product-discount and subtotal rows are shown or hidden together. They
                    // show only for a positive product discount with formatted text.
                    if (userCards.productDiscounts.value > 0.0) {
                        if (Utils.isNotNullAndNotEmpty(userCards.productDiscounts.formattedValue)) {
                            getView()?.findViewById<TextView>(R.id.aptBasketDiscountAmountPayment)
                                ?.text = setSpannableString(userCards.productDiscounts.formattedValue)
                            getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                                View.VISIBLE
                            getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                                View.VISIBLE
                        } else {
                            getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                                View.GONE
                            getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                                View.GONE
                        }
                    } else {
                        getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                            View.GONE
                        getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                            View.GONE
                    }
                } else {
                    getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                        View.GONE
                    getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                        View.GONE
                }
            }

            if (userCards.orderSubTotal != null && Utils.isNotNullAndNotEmpty(userCards.orderSubTotal.formattedValue)) {
                getView()?.findViewById<TextView>(R.id.aptSubTotalPayment)
                    ?.text = setSpannableString(userCards.orderSubTotal.formattedValue)
            }

            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)?.visibility =
                    View.GONE
            } else {
                // A null orderDiscounts leaves the order-discount row's visibility unchanged.
                if (userCards.orderDiscounts != null) {
                    if (userCards.orderDiscounts.value > 0.0) {
                        if (Utils.isNotNullAndNotEmpty(userCards.orderDiscounts.formattedValue)) {
                            getView()?.findViewById<TextView>(R.id.aptOrderDiscountAmountPayment)
                                ?.text = setSpannableString(userCards.orderDiscounts.formattedValue)
                            getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)
                                ?.visibility = View.VISIBLE
                        } else {
                            getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)
                                ?.visibility = View.GONE
                        }
                    } else {
                        getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)?.visibility =
                            View.GONE
                    }
                }
            }

            if (userCards.crmDiscountAmount != null) {
                // Any non-zero value, negative included, fills the row. The label depends on the
                // employee flag. The row's visibility is left as it already is, not set to
                // visible.
                if (userCards.crmDiscountAmount.value != 0.0) {
                    if (getClientPreferences().isEmployee) {
                        // These use !! and throw if the fragment has no view yet. The ?. calls
                        // elsewhere simply do nothing in that case.
                        getView()?.findViewById<TextView>(R.id.aptPersonalDiscountPayment)!!.text =
                            resources.getString(R.string.personalDisconts)
                    } else {
                        getView()?.findViewById<TextView>(R.id.aptPersonalDiscountPayment)!!.text =
                            resources.getString(R.string.special_discount_for_you)
                    }
                    getView()?.findViewById<TextView>(R.id.aptPersonalDiscountAmountPayment)
                        ?.text = setSpannableString(userCards.crmDiscountAmount.formattedValue)
                } else {
                    getView()?.findViewById<LinearLayout>(R.id.llPersonalDiscountPayment)?.visibility =
                        View.GONE
                }
            } else {
                getView()?.findViewById<LinearLayout>(R.id.llPersonalDiscountPayment)?.visibility =
                    View.GONE
            }

            if (userCards.cargoPrice != null) {
                if (Utils.isNotNullAndNotEmpty(userCards.cargoPrice.formattedValue)) {
                    // A zero cargo price still shows the container, with the free-shipping text in
                    // place of the amount. Missing formatted text hides it.
                    if (userCards.cargoPrice.value != 0.0) {
                        getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                            View.VISIBLE
                        getView()?.findViewById<TextView>(R.id.aptCargoAmountPayment)
                            ?.text = setSpannableString(userCards.cargoPrice.formattedValue)
                    } else {
                        getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                            View.VISIBLE
                        getView()?.findViewById<TextView>(R.id.aptCargoAmountPayment)
                            ?.text = resources.getString(R.string.free_shipping_basket)
                    }
                } else {
                    getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                        View.GONE
                }
            } else {
                getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                    View.GONE
            }

            if (userCards.totalPriceWithTax != null && Utils.isNotNullAndNotEmpty(userCards.totalPriceWithTax.formattedValue)) {
                getView()?.findViewById<TextView>(R.id.aptTotalPriceWithTaxPayment)?.text =
                    setSpannableString(userCards.totalPriceWithTax.formattedValue)
            }

            if (userCards.entries != null) {
                // totalUnitCount is narrowed to Int before it reaches the adapter.
                adapter = UserBasketProductCheckoutAdapter(
                    activity,
                    userCards.entries,
                    userCards.appliedProductPromotions,
                    userCards.totalUnitCount.toInt(),
                    null,
                    null,
                    oci,
                )

                getView()?.findViewById<RecyclerView>(R.id.rvBasketProductPayment)?.adapter = adapter
                getView()?.findViewById<RecyclerView>(R.id.rvBasketProductPayment)?.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                userCards.giftProducts.isEmpty()
            }

            // This runs after the tax total above and writes into the same view,
            // aptTotalPriceWithTaxPayment. When totalPrice has formatted text, that text replaces
            // the tax-inclusive value.
            if (userCards.totalPrice != null && Utils.isNotNullAndNotEmpty(userCards.totalPrice.formattedValue)) {
                view?.findViewById<TextView>(R.id.aptTotalPriceWithTaxPayment)?.text =
                    setSpannableString(userCards.totalPrice.formattedValue)
            }
        }
    }

}
