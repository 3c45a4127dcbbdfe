/*
 * Fetches details for the products the user viewed last, as kept in preferences, and publishes
 * them to the state flow. The request carries the PRODUCT autocomplete item type, and success and
 * failure share the LAST_VIEWED_RESPONSE_RECEIVED event.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.getLastViewedProductsCoroutine() {
    // toCollection(ArrayList()) copies the stored codes into a new list in their iteration order,
    // so the request does not hold the preferences' own collection. An empty history still sends a
    // request, with an empty list.
    val lastViewedProductsRequestDto = LastViewedProductRequestDto(lastViewedProducts = preferences.lastViewedProducts.toCollection(ArrayList()), type = SearchAutoCompleteItemType.PRODUCT)
    val apiResult = getLastViewedProductsUseCase(lastViewedProductsRequestDto, loadingFlow, false)
    if (apiResult is DomainSuccess) {
        val lastViewedProductsUiModel = apiResult.value as LastViewedProductsUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.LAST_VIEWED_RESPONSE_RECEIVED, lastViewedProductsApiState = LastViewedProductsApiState.Success(lastViewedProductsUiModel))
        }
    }else if (apiResult is DomainFailure) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.LAST_VIEWED_RESPONSE_RECEIVED, lastViewedProductsApiState = LastViewedProductsApiState.Error(apiResult.error))
        }
    }
}
