package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Loads the next page of favorites and appends it to favoriteProducts.
 */
suspend fun FavoriteProductsInExploreViewModel.getAllFavorites() {
    // Stop once every page has been loaded
    if (currentPage >= totalPages) return
    when (val response = getAllFavoritesUseCase.invoke(
        requestDto =
            GetAllFavoritesRequestDto(
                page = currentPage,
                size = pageSize,
                userId = userSession.customerId.toString(),
            ),
        loadingState = loadingState,
        showLoading = true,
    )) {
        is DomainSuccess -> {
            // totalPages and currentPage change before the state emits, so a load started by the
            // event sees the new values. A missing body sets totalPages to 0, which stops later
            // calls.
            totalPages = response.data?.totalPages ?: 0
            // An empty page leaves currentPage as it is. With totalPages 3, a filled page at
            // currentPage 2 moves it to 3, and the next call returns early.
            if (!response.data?.products.isNullOrEmpty()) currentPage++
            pageState.update {
                favoriteProducts.addAll(response.data?.products ?: emptyList())
                it.copy(
                    favoriteListState = FavoriteListApiState.Success(response.data),
                    pageEvent = PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainResult -> {
            pageState.update {
                it.copy(
                    favoriteListState = FavoriteListApiState.Error(response.exception),
                    pageEvent = PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
