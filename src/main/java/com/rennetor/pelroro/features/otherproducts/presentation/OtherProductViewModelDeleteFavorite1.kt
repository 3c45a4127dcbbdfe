/*
 * Removes a product from the user's favorites and stores the outcome in the other-products view
 * model's page state. It follows the same path as adding: build the request, await the suspending
 * use case, then emit the same page event on success or failure. The payload or the error goes
 * into deleteFavoriteApiState.
 */
package com.rennetor.pelroro.features.otherproducts.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.otherproducts.presentation.OtherProductViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel

suspend fun OtherProductViewModel.deleteFavorite(productId: String) {
    val request = DeleteFromFavoriteRequestDto(
        productCode = productId,
        user = prefs.getUserEmail().toString()
    )

    val flow = deleteFromFavoriteUseCase(request, loading, false)
    when (flow) {
        is DomainSuccess -> {
            // Only the event and deleteFavoriteApiState change, and copy carries over the rest,
            // including any earlier addFavoriteApiState.
            pageState.update {
                it.copy(
                    pageState = PageEvent.DELETE_TO_FAVORITE_RESPONSE_RECEIVED,
                    deleteFavoriteApiState = DeleteFromFavoriteApiState.Success(flow.data as DeleteFromFavoriteUiModel?)
                )

            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageState = PageEvent.DELETE_TO_FAVORITE_RESPONSE_RECEIVED,
                    deleteFavoriteApiState = DeleteFromFavoriteApiState.Error(flow.error)
                )

            }
        }
    }

}
