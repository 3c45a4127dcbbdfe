/*
 * Loads the user's favourites one page at a time and appends each page's products to
 * favoriteProducts. The position lives in the view model's currentPage and totalPages, so repeated
 * calls walk forward through the pages until currentPage reaches totalPages.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

suspend fun FavoriteProductsInExploreViewModel.getAllFavorites() {
    // Stop once every page has been loaded
    if (currentPage >= totalPages) return
    when (val response = getAllFavoritesUseCase(
        GetAllFavoritesRequestDto(
                currentPage = currentPage,
                pageSize = pageSize,
                user = userSession.userEmail,
            ),
        loadingState,
        true,
    )) {
        is DomainSuccess -> {
            // Null data sets totalPages to 0, which ends further loads.
            val data = response.data as FavoriteListUiModel?
            totalPages = data?.totalPages ?: 0
            // Only a non-empty page advances the cursor, so an empty one is requested again next
            // time. For example, with totalPages 3, pages 0, 1 and 2 bring currentPage to 3 and
            // the next call returns early.
            if (!data?.products.isNullOrEmpty()) currentPage++
            pageState.update {
                favoriteProducts.addAll(data?.products ?: emptyList())
                it.copy(
                    favoriteListState = FavoriteListApiState.Success(data),
                    pageEvent = PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    favoriteListState = FavoriteListApiState.Error(response.error),
                    pageEvent = PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
