/*
 * Deletes one product from the user's favourites through the use case and reflects the result in
 * pageState. Only a success changes the locally held favoriteProducts list; a failure records the
 * error and leaves the list as it was. Both paths post DELETE_FROM_FAVORITE_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * productId serves both as the request's productCode and as the key matched against each local
 * product's code.
 */
suspend fun FavoriteProductsInExploreViewModel.deleteFromFavorite(productId: String) {
    when (val response = deleteFromFavoriteUseCase(
        DeleteFromFavoriteRequestDto(
                productCode = productId,
                user = userSession.userEmail,
            ),
        loadingState,
        true,
    )) {
        is DomainSuccess -> {
            // update may rerun this lambda when another writer races it. Removing by code gives the
            // same list on a second run.
            pageState.update {
                // Drop the deleted product from the locally kept list
                favoriteProducts.removeAll { product -> product.code == productId }
                // The removal runs before copy, so by the time observers see the new event the
                // list already lacks every entry whose code equals productId; zero matches leave
                // it unchanged.
                it.copy(
                    deleteFromFavoriteState = DeleteFromFavoriteApiState.Success(response.data as DeleteFromFavoriteUiModel?),
                    pageEvent = PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    deleteFromFavoriteState = DeleteFromFavoriteApiState.Error(response.error),
                    pageEvent = PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
