package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Removes a favorite on the server. The local list changes only on success, so a failed call
 * leaves favoriteProducts as it was.
 */
suspend fun FavoriteProductsInExploreViewModel.deleteFromFavorite(productId: String) {
    when (val response = deleteFromFavoriteUseCase.invoke(
        requestDto =
            DeleteFromFavoriteRequestDto(
                productId = productId,
                userId = userSession.customerId.toString(),
            ),
        loadingState = loadingState,
        showLoading = true,
    )) {
        is DomainSuccess -> {
            // update may rerun this lambda when another writer races it. Removing by productCode
            // gives the same list on a second run.
            pageState.update {
                // Drop the deleted product from the locally kept list
                favoriteProducts.removeAll { product -> product.productCode == productId }
                it.copy(
                    deleteFromFavoriteState = DeleteFromFavoriteApiState.Success(response.data),
                    pageEvent = PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainResult -> {
            // On failure the product stays in favoriteProducts, and the error goes to
            // deleteFromFavoriteState.
            pageState.update {
                it.copy(
                    deleteFromFavoriteState = DeleteFromFavoriteApiState.Error(response.exception),
                    pageEvent = PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
