/*
 * Turns the product ids stored as last viewed on this device into product data and appends the
 * results to the view model's lastViewedProducts list. The request always uses the PRODUCT item
 * type. The outcome is published under LAST_VIEWED_RESPONSE_RECEIVED, and lastViewedState holds
 * either the response model or the error.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.requestLastViewedProducts() {
        // The ids of the products last viewed on this device, typed as PRODUCT.
        val requestDto = LastViewedProductRequestDto(
            lastViewedProducts = clientPreferences.lastViewedProducts.toCollection(ArrayList()),
            type = SearchAutoCompleteItemType.PRODUCT
        )


        // Unlike most of the cart requests, this one passes false as the third argument, the same
        // value requestProduct passes.
        getLastViewedProductsUseCase(requestDto, loadingFlow, false).also { result ->
            when (result) {
                is DomainSuccess -> {
                    // Products are appended and the list is never cleared here, so two calls add
                    // the same products twice. A null response or product list adds nothing.
                    val responseData = result.value as LastViewedProductsUiModel?
                    responseData?.products?.apply { lastViewedProducts.addAll(responseData?.products.orEmpty()) }
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.LAST_VIEWED_RESPONSE_RECEIVED,
                            lastViewedState = LastViewedProductsApiState.Success(responseData)
                        )
                    }
                }

                is DomainError -> {
                    pageState.update {
                        it.copy(pageEvent = PageEvent.LAST_VIEWED_RESPONSE_RECEIVED,
                            lastViewedState = LastViewedProductsApiState.Error(result.error))
                    }
                }
            }
        }
    }
