/*
 * Fetches details for the products the user viewed last and stores them in
 * lastViewedProductsState. Unlike the cart and favorite requests, it sends no user id. The codes
 * come from the session's last-viewed list and are tagged with the PRODUCT item type. Either
 * branch raises LAST_VIEWED_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.LastViewedProductsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.getLastViewedProductsRequest() {
    // toList() takes a fresh list of the session's codes at call time, so later changes to that
    // collection do not alter this request. An empty list is still sent, since nothing here
    // returns early.
    val lastViewedProductRequestDto = LastViewedProductRequestDto(
        productCodeList = session.getLastViewedProductCodes().toList(),
        type = SearchAutoCompleteItemType.PRODUCT
    )

    when (val result = lastViewedProductsUseCase(
        lastViewedProductRequestDto,
        baseUiState,
        false
    )) {
        is ApiSuccess -> {
            state.update {
                it.copy(
                    pageEvent = PageEvent.LAST_VIEWED_RESPONSE_RECEIVED,
                    lastViewedProductsState = LastViewedProductsApiState.Success(
                        result.data as LastViewedProductsUiModel
                    )
                )
            }
        }

        is ApiFailure -> {
            // Failure keeps the error object from the result and replaces any earlier success
            // state.
            state.update {
                it.copy(
                    pageEvent = PageEvent.LAST_VIEWED_RESPONSE_RECEIVED,
                    lastViewedProductsState = LastViewedProductsApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
