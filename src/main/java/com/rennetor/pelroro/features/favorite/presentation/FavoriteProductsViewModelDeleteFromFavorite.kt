/*
 * Deletes one product from the user's favourites through the use case and publishes the outcome to
 * the state flow. Only on success is the product also dropped from the in-memory favoriteProducts
 * list, and both outcomes set the same pageState.
 */
package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FavoriteProductsViewModel.deleteFromFavorite(productCode: String) {
    val userId = userSession.userEmail
    val deleteFromFavoriteRequest = DeleteFromFavoriteRequestDto(
        productCode = productCode,
        user = userId,
    )

    when (val result = deleteFromFavoriteUseCase(deleteFromFavoriteRequest, dispatcher, true)) {
        is DomainSuccess -> {
            // Remove the deleted product from the local list
            favoriteProducts.removeAll { it.code == productCode }

            // The list changes before the state is published, so collectors of this state see the
            // shorter list; removeAll drops every entry with the code and does nothing if none
            // match.
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED, deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Success(result.data as DeleteFromFavoriteUiModel?))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED, deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Error(result.error))
            }
        }
    }
}
