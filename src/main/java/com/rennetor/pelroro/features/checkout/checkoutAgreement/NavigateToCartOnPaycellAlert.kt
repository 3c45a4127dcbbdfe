/*
 * Returns the user to the cart in response to a Paycell alert.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement

import com.rennetor.pelroro.features.checkout.CheckoutFragment
import com.rennetor.pelroro.features.checkout.CheckoutNavigation

/**
 * INFO Kullaniciyi sepet ekranina yonlendirir.
 */
internal suspend fun navigateToCartOnPaycellAlert() {
    // Emit is a suspend call, so callers must run this inside a coroutine.
    CheckoutFragment.navigationState.emit(CheckoutNavigation.CART)
}
