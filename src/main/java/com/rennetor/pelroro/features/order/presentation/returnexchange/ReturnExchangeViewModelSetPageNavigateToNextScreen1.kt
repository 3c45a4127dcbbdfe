/*
 * Marks the page state as navigated to the next screen and leaves every other state field
 * unchanged.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange

import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel.PageEvent
import kotlinx.coroutines.flow.update

fun ReturnExchangeViewModel.setPageNavigateToNextScreen() {
    pageState.update {
        it.copy(
            pageState = PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
