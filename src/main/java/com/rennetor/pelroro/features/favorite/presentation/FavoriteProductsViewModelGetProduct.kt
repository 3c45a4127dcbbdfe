/*
 * Fetches the full details of one product by its code and publishes them as productApiState.
 * Nothing here records which code was requested, so when calls overlap the state holds whichever
 * update ran last; both outcomes set pageState to PRODUCT_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FavoriteProductsViewModel.getProduct(productCode: String) {
    val productRequestDto = ProductRequestDto(
        productCode = productCode,
        field = "FULL",
    )
    when (val result = getProductUseCase(productRequestDto, dispatcher, true)) {
        is DomainSuccess -> {
            stateFlow.update {
                // The cast throws ClassCastException on a payload of another type.
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED, productApiState = ProductApiState.Success(result.data as ProductUiModel?))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED, productApiState = ProductApiState.Error(result.error))
            }
        }
    }
}
