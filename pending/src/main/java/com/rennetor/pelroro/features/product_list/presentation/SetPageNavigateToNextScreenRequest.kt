/*
 * Raises NAVIGATED_TO_NEXT_SCREEN, then sets searchType to EMPTY.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.SearchType
import kotlinx.coroutines.flow.update

suspend fun ProductListViewModel.setPageNavigateToNextScreenRequest() {
    state.update {
        it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }
    // A search call made while searchType is EMPTY takes the append path, not the new-search one.
    searchType = SearchType.EMPTY
}
