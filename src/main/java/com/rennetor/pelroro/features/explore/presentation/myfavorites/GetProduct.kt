/*
 * Fetches one product's details by code with field "FULL" and stores the result in productState.
 * Unlike the other requests in these files, this one carries no user email. Success and failure
 * both post PRODUCT_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

suspend fun FavoriteProductsInExploreViewModel.getProduct(productId: String) {
    when (val response = getProductUseCase(
        ProductRequestDto(productCode = productId, field = "FULL"),
        loadingState,
        true,
    )) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    productState = ProductApiState.Success(response.data as ProductUiModel?),
                    pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainFailure -> {
            // An error replaces whatever productState held before, so a product loaded earlier is
            // no longer reachable through it.
            pageState.update {
                it.copy(
                    productState = ProductApiState.Error(response.error),
                    pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
