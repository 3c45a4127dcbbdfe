/*
 * Sets pageState's event to NAVIGATED_TO_NEXT_SCREEN without suspending, leaving every ApiState
 * field as it was.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal fun CheckoutAgreementViewModel.setPageNavigateToNextScreenAction() {
    pageState.update {
        it.copy(
            pageState = PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
