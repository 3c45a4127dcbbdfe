/*
 * Builds a removal request from the sku and the session user id, suspends until
 * deleteFromFavoriteUseCase answers, then makes one atomic update of the shared pageState. The
 * update keeps every field except pageEvent and deleteFromFavoriteApiState.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Removes the variant from the user's favorites and publishes the result as
 * deleteFromFavoriteApiState.
 */
internal suspend fun ProductDetailViewModel.deleteFavorite(
    sku: String
) {
    // The user id is sent as its toString form, the same way the add-favorite and cart requests
    // send it.
    val requestDto = DeleteFromFavoriteRequestDto(
        variantCode = sku,
        userId = userSession.getUserId().toString()
    )
    // offlineBehaviour is false here, as in addFavorite, while the cart and coming-soon calls pass
    // true.
    val apiResponse = deleteFromFavoriteUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = false
    )
    // Both branches emit DELETE_TO_FAVORITE_RESPONSE_RECEIVED, so consumers must check the type of
    // deleteFromFavoriteApiState to know whether the removal succeeded.
    when (apiResponse) {
        is ApiSuccess -> {
            // Since pageState is a StateFlow, two responses that arrive close together may reach
            // an observer as only the later pageEvent.
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.DELETE_TO_FAVORITE_RESPONSE_RECEIVED,
                    deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Success(apiResponse.data)
                )
            }
        }

        is ApiFailure -> {
            // Failure changes only the two fields set here and leaves the rest of the page state
            // as it was.
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.DELETE_TO_FAVORITE_RESPONSE_RECEIVED,
                    deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Error(apiResponse.errorData)
                )
            }
        }
    }
}
