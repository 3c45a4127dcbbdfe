/*
 * Asks the cart use case for the session user's cart status, in the language marked "current", and
 * publishes the outcome to the view model's state. Whichever way the DomainResult comes back,
 * pageEvent becomes CHECK_CART_STATUS_RESPONSE_RECEIVED. checkCartStatusState then carries either
 * the CheckCartStatusUiModel or the error.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.checkCartStatusRequest() {
    val checkCartStatusRequestDto = CheckCartStatusRequestDto(
        language = "current",
        userId = session.getUserId().toString()
    )

    when (val result = checkCartStatusUseCase(
        checkCartStatusRequestDto,
        baseUiState,
        true
    )) {
        is ApiSuccess -> {
            // The cast expects a CheckCartStatusUiModel payload; a null or differently typed data
            // value throws here and never reaches the state.
            state.update {
                it.copy(
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                    checkCartStatusState = CheckCartStatusApiState.Success(
                        result.data as CheckCartStatusUiModel
                    )
                )
            }
        }

        is ApiFailure -> {

            state.update {
                it.copy(
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                    checkCartStatusState = CheckCartStatusApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
