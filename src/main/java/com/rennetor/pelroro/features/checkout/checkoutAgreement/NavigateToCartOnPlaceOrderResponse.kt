package com.rennetor.pelroro.features.checkout.checkoutAgreement

import com.rennetor.pelroro.features.checkout.CheckoutFragment
import com.rennetor.pelroro.features.checkout.CheckoutNavigation

/**
 * INFO Checkout akisi icin ilgili gorunume yonlendirme yapar.
 */
internal suspend fun navigateToCartOnPlaceOrderResponse() {
    // Same CART emit as the other cart navigations in this package.
    CheckoutFragment.navigationState.emit(CheckoutNavigation.CART)
}
