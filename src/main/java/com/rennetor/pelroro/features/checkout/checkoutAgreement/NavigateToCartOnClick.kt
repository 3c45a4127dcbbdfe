package com.rennetor.pelroro.features.checkout.checkoutAgreement

import com.rennetor.pelroro.features.checkout.CheckoutFragment
import com.rennetor.pelroro.features.checkout.CheckoutNavigation

/**
 * INFO Checkout akisi icin ilgili gorunume yonlendirme yapar.
 */
internal suspend fun navigateToCartOnClick() {
    // Identical to the other cart functions; only the name tells triggers apart.
    CheckoutFragment.navigationState.emit(CheckoutNavigation.CART)
}
