package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Loads one product by id with full fields. Unlike the cart calls, no user id is sent.
 */
suspend fun FavoriteProductsInExploreViewModel.getProduct(productId: String) {
    when (val response = getProductUseCase.invoke(
        requestDto = ProductRequestDto(productId = productId, fields = "FULL"),
        loadingState = loadingState,
        showLoading = true,
    )) {
        is DomainSuccess -> {
            // Both branches emit PRODUCT_RESPONSE_RECEIVED. productState tells success from error.
            pageState.update {
                it.copy(
                    productState = ProductApiState.Success(response.data),
                    pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainResult -> {
            pageState.update {
                it.copy(
                    productState = ProductApiState.Error(response.exception),
                    pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
