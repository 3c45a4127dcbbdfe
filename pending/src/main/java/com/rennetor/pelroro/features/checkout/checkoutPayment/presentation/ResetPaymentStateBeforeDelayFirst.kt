/*
 * When cart points are enabled, resets payment state, then always suspends for 500 milliseconds.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import kotlinx.coroutines.delay

suspend fun CheckoutPaymentFragment.resetPaymentStateBeforeDelayFirst() {
    if (cartPointEnabled)
        resetPaymentState()
    delay(500)
}
