/*
 * Loads one product with all fields and records the outcome in productState. No user id is sent;
 * the request carries only the product id and fields "FULL". Either outcome raises
 * PRODUCT_RESPONSE_RECEIVED for the screen to read.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.product_detail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.product_detail.domain.ProductApiState
import com.rennetor.pelroro.features.product_detail.domain.ProductUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.getProductRequest(productId: String) {
    val productRequestDto = ProductRequestDto(
        productId = productId,
        fields = "FULL"
    )

    when (val result = productUseCase(
        productRequestDto,
        baseUiState,
        true
    )) {
        is ApiSuccess -> {
            // The cast assumes a ProductUiModel payload; a null or other type throws instead of
            // producing a Success.
            state.update {
                it.copy(
                    pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                    productState = ProductApiState.Success(
                        result.data as ProductUiModel
                    )
                )
            }
        }

        is ApiFailure -> {
            state.update {
                it.copy(
                    pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                    productState = ProductApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
