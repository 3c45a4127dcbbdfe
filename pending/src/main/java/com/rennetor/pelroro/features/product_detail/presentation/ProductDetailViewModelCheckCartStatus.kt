/*
 * Asks checkCartStatusUseCase about the cart named "current" for the session's user and stores the
 * answer in pageState as a CheckCartStatusApiState, tagged with
 * CHECK_CART_STATUS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.checkCartStatus() {
    // cartId is the fixed literal "current" rather than a stored id, the same value postEntries
    // sends.
    val requestDto = CheckCartStatusRequestDto(
        cartId = "current",
        userId = userSession.getUserId().toString()
    )
    // This call passes offlineBehaviour = true, as getCart and postEntries do.
    val apiResponse = checkCartStatusUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = true
    )
    // Both branches set the same pageEvent, so an observer reacts to that event and then reads
    // Success or Error from checkCartStatusApiState.
    when (apiResponse) {
        is ApiSuccess -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                    checkCartStatusApiState = CheckCartStatusApiState.Success(apiResponse.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                    checkCartStatusApiState = CheckCartStatusApiState.Error(apiResponse.errorData)
                )
            }
        }
    }
}
