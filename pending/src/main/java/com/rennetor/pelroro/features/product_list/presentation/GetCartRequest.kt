/*
 * Loads the full cart of the session user and publishes it to the view model's state. The request
 * asks for fields "FULL" with isZorlu false, and the cart use case runs it with baseUiState.
 * Either outcome sets pageEvent to CART_RESPONSE_RECEIVED, with cartState holding the CartUiModel
 * or the error.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.getCartRequest() {
    val cartRequestDto = CartRequestDto(
        fields = "FULL",
        isZorlu = false,
        userId = session.getUserId().toString()
    )

    when (val result = cartUseCase(
        cartRequestDto,
        baseUiState,
        true
    )) {
        is ApiSuccess -> {
            // state.update swaps in the copied state atomically, so fields that other requests
            // write to the same state are kept.
            state.update {
                it.copy(
                    pageEvent = PageEvent.CART_RESPONSE_RECEIVED,
                    cartState = CartApiState.Success(
                        result.data as CartUiModel
                    )
                )
            }
        }

        is ApiFailure -> {
            state.update {
                it.copy(
                    pageEvent = PageEvent.CART_RESPONSE_RECEIVED,
                    cartState = CartApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
