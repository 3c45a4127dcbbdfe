/*
 * Marks the page as having navigated to the next screen by setting pageEvent to
 * NAVIGATED_TO_NEXT_SCREEN and leaving every other state field unchanged.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.setPageNavigateToNextScreen() {
    pageState.update { state ->
        state.copy(
            pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
