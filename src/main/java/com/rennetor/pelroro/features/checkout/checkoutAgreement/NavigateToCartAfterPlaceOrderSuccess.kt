package com.rennetor.pelroro.features.checkout.checkoutAgreement

import com.rennetor.pelroro.features.checkout.CheckoutFragment
import com.rennetor.pelroro.features.checkout.CheckoutNavigation

/**
 * INFO Checkout akisi icin ilgili gorunume yonlendirme yapar.
 */
internal suspend fun navigateToCartAfterPlaceOrderSuccess() {
    // Routes through the shared CheckoutFragment state, not this fragment's own controller.
    CheckoutFragment.navigationState.emit(CheckoutNavigation.CART)
}
