/*
 * Sends an add-to-favorite call for one product on behalf of the session user and records the
 * outcome in the view model's state flow. The request pairs the product code with the user id, and
 * the favorite use case runs it against baseUiState. Whichever way the DomainResult comes back,
 * pageEvent becomes ADD_TO_FAVORITE_RESPONSE_RECEIVED, so the screen gets one event per call.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.addToFavoriteRequest(productId: String) {
    val addToFavoriteRequestDto = AddToFavoriteRequestDto(
        productCode = productId,
        userId = session.getUserId().toString()
    )

    // Success and failure raise the same page event, so observers tell the two apart only through
    // addToFavoriteState.
    when (val result = addToFavoriteUseCase(addToFavoriteRequestDto, baseUiState, false)) {
        is ApiSuccess -> {
            state.update {
                it.copy(
                    pageEvent = PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                    addToFavoriteState = AddToFavoriteApiState.Success(
                        result.data as AddToFavoriteUiModel
                    )
                )
            }
        }

        is ApiFailure -> {

            state.update {
                it.copy(
                    pageEvent = PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                    addToFavoriteState = AddToFavoriteApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
