/*
 * Loads one product by code and routes the result according to whether it is for the product
 * currently on screen. Results whose hash matches currentProductId go to updateProductState and
 * are also published in pageState with PRODUCT_RESPONSE_RECEIVED. Other results only go to
 * updateProductState and leave the page state untouched.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.product_detail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.product_detail.domain.ProductApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.getProduct(
    productCode: String?,
    productCodeHashCode: Int
) {
    // A null productCode is sent as an empty string.
    val requestDto = ProductRequestDto(productCode.orEmpty(), "FULL")
    // offlineBehaviour is true only for the current product, so other products are requested with
    // it off.
    val apiResponse = getProductUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = productCodeHashCode == currentProductId
    )
    when (apiResponse) {
        is ApiSuccess -> {
            val productModelResponse = ProductApiState.Success(
                data = apiResponse.data,
                productCodeHashCode = productCodeHashCode
            )
            if (productCodeHashCode == currentProductId)
                // update may run its lambda more than once if pageState changes concurrently, so
                // updateProductState can be called again with the same value inside it.
                pageState.update { state ->
                    updateProductState(productCodeHashCode, productModelResponse)
                    state.copy(
                        pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                        productApiState = productModelResponse
                    )
                }
            else
                updateProductState(productCodeHashCode, productModelResponse)
        }

        is ApiFailure -> {
            val productApiState = ProductApiState.Error(
                errorData = apiResponse.errorData,
                productCodeHashCode = productCodeHashCode
            )
            // Failures follow the same split as successes and are wrapped with the same hash code.
            if (productCodeHashCode == currentProductId)
                pageState.update { state ->
                    updateProductState(productCodeHashCode, productApiState)
                    state.copy(pageEvent = PageEvent.PRODUCT_RESPONSE_RECEIVED,
                        productApiState = productApiState)
                }
            else {
                updateProductState(productCodeHashCode, productApiState)
            }
        }
    }
}
