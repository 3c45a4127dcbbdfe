/*
 * Turns the product codes kept in the user session into last-viewed product data. It then caches
 * the products in the view model and publishes the result in the page state flow. The cache is
 * filled before the state update, so a collector that reacts to LAST_VIEWED_RESPONSE_RECEIVED
 * already finds the products in lastViewedProducts.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.LAST_VIEWED_RESPONSE_RECEIVED
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsUiModel
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.getLastViewedProducts() = viewModelScope.launch {
    // toCollection copies the session's codes into a new ArrayList, so the request holds its own
    // list rather than the session's collection.
    with(pageState) {
        // The codes of the products viewed on this device, oldest first.
        val requestDto = LastViewedProductRequestDto(
            lastViewedProducts = userSession.lastViewedProducts.toCollection(ArrayList()), type = SearchAutoCompleteItemType.PRODUCT
        )
        when (val result = getLastViewedProductsUseCase(requestDto, loadingState, false)) {
            is DomainSuccess -> {
                (result.data as LastViewedProductsUiModel?)?.products?.let {
                    // addAll appends, so a second call adds the returned products again. A null
                    // model or a null product list skips this step, and the state below still
                    // records Success, with Success(null) in the null-model case.
                    lastViewedProducts.addAll(it)
                }
                update {
                    it.copy(
                        pageState = LAST_VIEWED_RESPONSE_RECEIVED,
                        lastViewedProductsApiState = LastViewedProductsApiState.Success(result.data as LastViewedProductsUiModel?)
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = LAST_VIEWED_RESPONSE_RECEIVED,
                        lastViewedProductsApiState = LastViewedProductsApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
