/*
 * Emits NAVIGATED_TO_NEXT_SCREEN and sets searchType to EMPTY, so the next search result is
 * appended to the list instead of replacing it.
 */
package com.rennetor.pelroro.features.productlist.presentation

import kotlinx.coroutines.flow.update

internal suspend fun ProductListViewModel.setPageNavigateToNextScreenCoroutine() {
    stateFlow.update {
        it.copy(pageState = ProductListViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }
    searchType = ProductListViewModel.SearchType.EMPTY
}
