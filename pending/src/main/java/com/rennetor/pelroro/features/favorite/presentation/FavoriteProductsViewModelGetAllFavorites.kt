package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

/**
 * Loads one page per call. Example: currentPage 0 and totalPages 3 allow three non-empty loads
 * before later calls return early.
 */
internal suspend fun FavoriteProductsViewModel.getAllFavorites() {
    if (currentPage >= totalPages) {
        return
    }
    val requestDto = GetAllFavoritesRequestDto(
        pageNumber = currentPage,
        pageSize = pageSize,
        userId = userSession.getUserId().toString(),
    )

    when (val result = getAllFavoritesUseCase(requestDto, dispatcher, true)) {
        is DomainSuccess -> {
            // Missing data sets totalPages to 0, so later calls return early.
            totalPages = result.data?.totalPages ?: 0
            // An empty page does not advance currentPage, so the next call requests the same page
            // again.
            if (!result.data?.products.isNullOrEmpty()) {
                currentPage++
                if (currentPage >= totalPages) {
                    isLastPage = true
                }
            }
            totalResults = result.data?.totalResult ?: 0
            stateFlow.update {
                // The list is filled before the new state is published
                result.data?.products?.run {
                    favoriteProducts.addAll(this)
                }
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED, favoriteListApiState = FavoriteListApiState.Success(result.data))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED, favoriteListApiState = FavoriteListApiState.Error(result.error))
            }
        }
    }
}
