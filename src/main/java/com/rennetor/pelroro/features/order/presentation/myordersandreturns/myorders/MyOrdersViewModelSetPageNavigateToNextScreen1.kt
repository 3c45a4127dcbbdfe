/*
 * Marks the screen as having navigated onward by setting the page event to
 * NAVIGATED_TO_NEXT_SCREEN, leaving every other UI state field unchanged.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MyOrdersViewModelSetPageNavigateToNextScreen1(
    private val viewModel: MyOrdersViewModel,
) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.uiState.update {
            it.copy(
                pageEvent = MyOrdersViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN,
            )
        }
    }
}
