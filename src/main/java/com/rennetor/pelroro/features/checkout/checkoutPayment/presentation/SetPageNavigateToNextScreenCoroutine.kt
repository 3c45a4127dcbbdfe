/*
 * Sets the page event to NAVIGATED_TO_NEXT_SCREEN, keeping every other field of pageState
 * unchanged.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import kotlinx.coroutines.flow.update

fun CheckoutPaymentViewModel.setPageNavigateToNextScreenCoroutine() {
    pageState.update {
        it.copy(
            pageState = CheckoutPaymentViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
