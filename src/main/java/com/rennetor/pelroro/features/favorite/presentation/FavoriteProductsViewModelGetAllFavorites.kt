/*
 * Loads the next page of the user's favourites and appends it to favoriteProducts, tracking paging
 * in the view model's currentPage, totalPages, isLastPage and totalResults. A call made once
 * currentPage has reached totalPages sends no request, and currentPage advances only when a page
 * brings products.
 */
package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FavoriteProductsViewModel.getAllFavorites() {
    // For example, with totalPages 3, pages 0, 1 and 2 load, then currentPage is 3 and later calls
    // return here.
    if (currentPage >= totalPages) {
        return
    }
    val requestDto = GetAllFavoritesRequestDto(
        currentPage = currentPage,
        pageSize = pageSize,
        user = userSession.userEmail,
    )

    isLoading = true
    val result = getAllFavoritesUseCase(requestDto, dispatcher, true)
    // The flag is cleared before the branch, so both success and failure end loading.
    isLoading = false
    when (result) {
        is DomainSuccess -> {
            // A null payload sets totalPages and totalResults to 0, so the guard above skips later
            // calls for any currentPage of 0 or more.
            val data = result.data as FavoriteListUiModel?
            totalPages = data?.totalPages ?: 0
            if (!data?.products.isNullOrEmpty()) {
                currentPage++
                if (currentPage >= totalPages) {
                    isLastPage = true
                }
            }
            totalResults = data?.totalResult ?: 0
            stateFlow.update {
                // The list is filled before the new state is published
                data?.products?.run {
                    favoriteProducts.addAll(this)
                }
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED, favoriteListApiState = FavoriteListApiState.Success(data))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED, favoriteListApiState = FavoriteListApiState.Error(result.error))
            }
        }
    }
}
