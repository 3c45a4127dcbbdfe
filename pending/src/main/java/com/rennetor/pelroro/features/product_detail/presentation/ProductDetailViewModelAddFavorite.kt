/*
 * Adds the given variant code to the user's favorites through addToFavoriteUseCase and writes the
 * outcome into pageState. The page then sees ADD_TO_FAVORITE_RESPONSE_RECEIVED together with a
 * Success or Error favorite state.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.addFavorite(
    sku: String
) {
    // The sku passed in becomes the request's variantCode, and the user id from userSession is
    // sent in its string form.
    val requestDto = AddToFavoriteRequestDto(
        variantCode = sku,
        userId = userSession.getUserId().toString()
    )
    // offlineBehaviour is false here, unlike the cart requests, which pass true.
    val apiResponse = addToFavoriteUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = false
    )
    when (apiResponse) {
        is ApiSuccess -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                    addToFavoriteApiState = AddToFavoriteApiState.Success(apiResponse.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                    addToFavoriteApiState = AddToFavoriteApiState.Error(apiResponse.errorData)
                )
            }
        }
    }
}
