/*
 * Follows the add-to-favorite flow, but for removal. It builds a DeleteFromFavoriteRequestDto from
 * the product code and the session user id, runs the delete use case with baseUiState, and stores
 * the result in deleteFromFavoriteState. Both outcomes raise
 * DELETE_FROM_FAVORITE_RESPONSE_RECEIVED, so the screen handles one event per call and reads the
 * state to see which case it got.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.deleteFromFavoriteRequest(productId: String) {
    val deleteFromFavoriteRequestDto = DeleteFromFavoriteRequestDto(
        productCode = productId,
        userId = session.getUserId().toString()
    )

    when (val result = deleteFromFavoriteUseCase(deleteFromFavoriteRequestDto, baseUiState, false)) {
        is ApiSuccess -> {
            state.update {
                it.copy(
                    pageEvent = PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                    deleteFromFavoriteState = DeleteFromFavoriteApiState.Success(
                        result.data as DeleteFromFavoriteUiModel
                    )
                )
            }
        }

        is ApiFailure -> {

            // On failure the error from the DomainResult is passed through unchanged and replaces
            // any earlier deleteFromFavoriteState.
            state.update {
                it.copy(
                    pageEvent = PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                    deleteFromFavoriteState = DeleteFromFavoriteApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
