/*
 * Loads one product by code with field "FULL" and posts a ProductApiState to the state flow under
 * PRODUCT_RESPONSE_RECEIVED. No other view-model field is touched, so the product is held only in
 * the state.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.getProductCoroutine(productCode: String) {
    val productRequestDto = ProductRequestDto(productCode = productCode, field = "FULL")
    // productCode is forwarded unchanged, and true is passed as the use case's third argument, as
    // in the cart and variant calls.
    val apiResult = getProductUseCase(productRequestDto, loadingFlow, true)
    if (apiResult is DomainSuccess) {
        val productUiModel = apiResult.value as ProductUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED, productApiState = ProductApiState.Success(productUiModel))
        }
    } else if (apiResult is DomainFailure) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED, productApiState = ProductApiState.Error(apiResult.error))
        }
    }
}
