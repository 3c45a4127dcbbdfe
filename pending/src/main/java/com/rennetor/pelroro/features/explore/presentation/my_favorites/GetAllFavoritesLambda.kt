/*
 * Fetches the next page of the user's favorites and appends its products to the view model's
 * favoriteProducts list. Paging state lives on the view model: currentPage and totalPages gate the
 * call and change only on success. The UI state gets the latest page's model and a response event.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListUiModel
import kotlinx.coroutines.flow.update

class GetAllFavoritesLambda(private val viewModel: FavoriteProductsInExploreViewModel) {
    suspend operator fun invoke() =
        with(viewModel) {
            // Check if more pages are available
            if (currentPage >= totalPages) {
                return@with // No more pages to fetch
            }

            val getAllFavoritesRequestDto =
                GetAllFavoritesRequestDto(
                    currentPage = currentPage,
                    pageSize = pageSize,
                    user = viewModel.userSession.userId.toString(),
                )
            when (
                val result =
                    getAllFavoritesUseCase(
                        params = getAllFavoritesRequestDto,
                        config = config,
                        forceRefresh = true,
                    )
            ) {
                is ApiSuccess -> {
                    // A null payload sets totalPages to 0, so every later call stops at the guard
                    // while currentPage is not negative.
                    val favoriteListUiModel = result.data as FavoriteListUiModel?

                    totalPages = favoriteListUiModel?.totalPages ?: 0

                    // The page counter moves only when products came back. For example, with
                    // currentPage 2, totalPages 3 and items returned, it becomes 3, so the next
                    // call returns at the guard. An empty page leaves it at 2.
                    if (!favoriteListUiModel?.products.isNullOrEmpty()) {
                        currentPage++
                    }
                    _uiState.update { currentState ->

                        favoriteListUiModel?.products?.let { favoriteProducts.addAll(it) }

                        return@update currentState.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                            favoriteListApiState =
                                FavoriteListApiState.Success(
                                    favoriteListUiModel,
                                ),
                        )
                    }
                }

                is ApiFailure -> {
                    // On failure the paging state is untouched, so a later call asks for the same
                    // page again.
                    _uiState.update {
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.GET_ALL_FAVORITES_RESPONSE_RECEIVED,
                            favoriteListApiState = FavoriteListApiState.Error(result.error),
                        )
                    }
                }
            }
        }
}
