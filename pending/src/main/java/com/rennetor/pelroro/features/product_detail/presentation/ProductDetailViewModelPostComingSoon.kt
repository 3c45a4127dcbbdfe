/*
 * Wraps the sku in a ComingSoonRequestDto, suspends until comingSoonUseCase answers and stores the
 * outcome in pageState with a response event. Unlike the favorite and cart calls, it sends no user
 * id.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.product_detail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.product_detail.domain.ComingSoonApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Sends a coming-soon request for sku and publishes the result as comingSoonApiState.
 */
internal suspend fun ProductDetailViewModel.postComingSoon(sku: String) {
    // The sku is the only value in the request and is passed by position.
    val requestDto = ComingSoonRequestDto(sku)
    // offlineBehaviour is true, the same value the cart, entries and check-cart-status calls use.
    val apiResponse = comingSoonUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = true
    )
    // Both outcomes emit COMING_SOON_RESPONSE_RECEIVED, and only the type of comingSoonApiState
    // tells them apart.
    when (apiResponse) {
        is ApiSuccess -> {
            // copy keeps every other field, so earlier results such as productApiState remain in
            // the state.
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.COMING_SOON_RESPONSE_RECEIVED,
                    comingSoonApiState = ComingSoonApiState.Success(apiResponse.data)
                )
            }
        }

        is ApiFailure -> {
            // errorData is wrapped unchanged, and this branch throws nothing, so the call returns
            // normally on failure.
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.COMING_SOON_RESPONSE_RECEIVED,
                    comingSoonApiState = ComingSoonApiState.Error(apiResponse.errorData)
                )
            }
        }
    }
}
