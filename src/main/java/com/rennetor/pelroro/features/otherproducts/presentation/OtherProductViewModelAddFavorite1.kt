/*
 * Adds a product to the user's favorites and records the outcome in the other-products view
 * model's page state. The request pairs the product code with the stored email, and the suspending
 * use case is awaited. Both outcomes emit the same page event, with either the result or the error
 * placed in addFavoriteApiState.
 */
package com.rennetor.pelroro.features.otherproducts.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.otherproducts.presentation.OtherProductViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel

suspend fun OtherProductViewModel.addFavorite(productId: String) {
    // toString turns a null email into the text "null" rather than an empty string.
    val request = AddToFavoriteRequestDto(
        productCode = productId,
        user = prefs.getUserEmail().toString()
    )

    val flow = addToFavoriteUseCase(request, loading, false)
    when (flow) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageState = PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                    addFavoriteApiState = AddToFavoriteApiState.Success(flow.data as AddToFavoriteUiModel?)
                )

            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageState = PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                    addFavoriteApiState = AddToFavoriteApiState.Error(flow.error)
                )

            }
        }
    }
}
