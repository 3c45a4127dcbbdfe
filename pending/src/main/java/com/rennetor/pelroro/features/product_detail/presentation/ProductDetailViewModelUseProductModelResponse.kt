/*
 * Republishes an already available product result in pageState under PRODUCT_RESPONSE_RECEIVED
 * without a network call. A null argument leaves the state, including its pageEvent, unchanged.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import com.rennetor.pelroro.features.product_detail.domain.ProductApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.useProductModelResponse(
    productModelResponse: ProductApiState?
) {
    productModelResponse?.let {
        pageState.update { state ->
            state.copy(
                pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                productApiState = it
            )
        }
    }
}
