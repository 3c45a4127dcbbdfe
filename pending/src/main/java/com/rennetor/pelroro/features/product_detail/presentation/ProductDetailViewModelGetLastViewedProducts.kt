/*
 * Fetches the last viewed products for the session's guid and records them in two places. The
 * product list is appended to the view model's lastViewedProducts collection, and the whole
 * response goes into pageState under LAST_VIEWED_RESPONSE_RECEIVED. On failure only pageState
 * changes.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import Da.j_2
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.LastViewedProductsApiState
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.getLastViewedProducts() {
    // The guid passes through j_2.w before use, and the item type is fixed to PRODUCT.
    val requestDto = LastViewedProductRequestDto(
        j_2.w(userSession.getGuid()),
        SearchAutoCompleteItemType.PRODUCT
    )
    val apiResponse = lastViewedProductsUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = false
    )

    when (apiResponse) {
        is ApiSuccess -> {
            // If data or its product list is null, the append is skipped, but the Success state is
            // still published.
            apiResponse.data?.products?.let {
                // addAll appends without clearing first, so calling this again adds the newly
                // returned products after the earlier ones.
                lastViewedProducts.addAll(it)
            }

            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.LAST_VIEWED_RESPONSE_RECEIVED,
                    lastViewedProductsApiState = LastViewedProductsApiState.Success(
                        data = apiResponse.data
                    )
                )
            }
        }

        is ApiFailure -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.LAST_VIEWED_RESPONSE_RECEIVED,
                    lastViewedProductsApiState = LastViewedProductsApiState.Error(
                        errorData = apiResponse.errorData
                    )
                )
            }
        }
    }
}
