/*
 * Marks the page as moved on by setting NAVIGATED_TO_NEXT_SCREEN in the page state.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import kotlinx.coroutines.flow.update

internal fun CheckoutAddressViewModel.navigateToNextScreen() {
    pageState.update {
        it.copy(pageEvent = CheckoutAddressViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }
}
