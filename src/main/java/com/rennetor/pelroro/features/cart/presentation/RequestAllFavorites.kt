/*
 * Loads the user's favorites one page at a time and appends each page to the view model's
 * favoriteProducts list. Paging runs on the shared fields currentPage and totalPages. Each
 * successful non-empty page advances currentPage, and once it reaches totalPages hasReachedEnd is
 * set and later calls return at once. Both outcomes publish GET_ALL_FAVORITES_RESPONSE_RECEIVED
 * with a Success or Error state.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.requestAllFavorites() {
        // No request is sent unless currentPage is below totalPages, so totalPages has to be above
        // currentPage before the first call.
        if (currentPage >= totalPages) return

        val requestDto = GetAllFavoritesRequestDto(
            currentPage = currentPage,
            pageSize = pageSize,
            user = clientPreferences.userEmail
        )
        getAllFavoritesUseCase(requestDto, loadingFlow, true).also { result ->
            when (result) {
                is DomainSuccess -> {
                    val response = result.value as FavoriteListUiModel?
                    totalPages = response?.totalPages ?: 0
                    if (response?.products?.isNotEmpty() == true) {
                        // With totalPages 3, pages 0, 1 and 2 each advance currentPage; after the
                        // third it equals 3 and hasReachedEnd is set. An empty page leaves
                        // currentPage unchanged, so the same page is asked for next time.
                        currentPage++
                        if (currentPage >= totalPages) {
                            hasReachedEnd = true
                        }
                    }

                    pageState.update { state ->
                        response?.products?.let { favoriteProducts.addAll(it) }
                        state.copy(
                            pageEvent = PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                            favoritesApiState = FavoriteListApiState.Success(response)
                        )
                    }
                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                        favoritesApiState = FavoriteListApiState.Error(result.error)
                    )
                }
            }
        }
    }
