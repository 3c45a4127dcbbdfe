/*
 * Sends a cart entries request for the currently selected product to the "current" cart with
 * quantity 1, then publishes the reply in pageState under ENTRIES_RESPONSE_RECEIVED as an
 * EntriesApiState.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.postEntries(
    qtyValue: Boolean,
    replaceOperation: Boolean
) {
    // The product comes from selectedProductCode, so that must be set before this runs; qtyValue
    // and replaceOperation are passed through unchanged, and the quantity is always 1.
    val requestDto = EntriesRequestDto(
        userSession.getUserId().toString(),
        "current",
        productCode = selectedProductCode,
        quantity = 1,
        qtyValue = qtyValue,
        replaceOperation = replaceOperation
    )
    val apiResponse = entriesUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = true
    )
    // Unlike the other calls, this result is stored in the field named entriesModelResponse.
    when (apiResponse) {
        is ApiSuccess -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                    entriesModelResponse = EntriesApiState.Success(apiResponse.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                    entriesModelResponse = EntriesApiState.Error(apiResponse.errorData)
                )
            }
        }
    }
}
