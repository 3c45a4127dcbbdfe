/*
 * Loads the user's cart with fields "FULL" and previewToken off, then publishes the result in
 * pageState as a CartApiState under CART_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.getCart() {
    // fields and previewToken are fixed, so only the user id varies between calls; it is read from
    // userSession at the moment of the call.
    val requestDto = CartRequestDto(
        fields = "FULL",
        previewToken = false,
        userId = userSession.getUserId().toString()
    )

    val apiResponse = cartUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = true
    )
    // Success keeps apiResponse.data as is and Failure keeps errorData; neither branch touches
    // other parts of the page state, which copy carries over unchanged.
    when (apiResponse) {
        is ApiSuccess -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.CART_RESPONSE_RECEIVED,
                    cartApiState = CartApiState.Success(apiResponse.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.CART_RESPONSE_RECEIVED,
                    cartApiState = CartApiState.Error(apiResponse.errorData)
                )
            }
        }
    }
}
