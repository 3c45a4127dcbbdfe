/*
 * Suspends while emitting CART to CheckoutFragment's navigation state, the same destination sent
 * after a cart response.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.CheckoutFragment
import com.rennetor.pelroro.features.checkout.CheckoutNavigation

suspend fun navigateToCartFromPaymentModesResponse() {
    CheckoutFragment.navigationState.emit(CheckoutNavigation.CART)
}
