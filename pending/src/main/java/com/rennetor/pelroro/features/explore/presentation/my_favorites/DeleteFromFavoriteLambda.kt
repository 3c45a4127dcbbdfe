/*
 * Runs one favorite removal through the view model's deleteFromFavoriteUseCase, using its
 * userSession and config. It reports the outcome by replacing _uiState with a copy that carries
 * DELETE_FROM_FAVORITE_RESPONSE_RECEIVED and a DeleteFromFavoriteApiState. Besides _uiState, the
 * only state it changes is the view model's favoriteProducts list, which is mutated inside the
 * update block on success. Each instance is bound to one productId, so every product needs its own
 * instance.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import kotlinx.coroutines.flow.update

/**
 * Deletes one product from the user's favorites on the server, then drops it from the local
 * favoriteProducts list.
 */
class DeleteFromFavoriteLambda(
    private val productId: String,
    private val viewModel: FavoriteProductsInExploreViewModel,
) {
    /**
     * Suspends for the use case call, and both branches end in _uiState.update. The call therefore
     * returns Unit, and callers learn the outcome only from the UI state.
     */
    suspend operator fun invoke() =
        with(viewModel) {
            // productId is also the key for local pruning. Every favorite whose
            // canonicalColor[0].code equals it, for example "P123", is removed, not just the first
            // match.
            val deleteFromFavoriteRequestDto =
                DeleteFromFavoriteRequestDto(
                    user = userSession.userId.toString(),
                    product = productId,
                )

            // forceRefresh is fixed at true for every call made from this class.
            when (
                val result =
                    deleteFromFavoriteUseCase(
                        params = deleteFromFavoriteRequestDto,
                        config = config,
                        forceRefresh = true,
                    )
            ) {
                is ApiSuccess -> {
                    // The local list is pruned only after the server confirms. On failure it keeps
                    // the product.
                    val deleteFromFavoriteUiModel = result.data as DeleteFromFavoriteUiModel?
                    _uiState.update { currentState ->
                        favoriteProducts.removeAll { it.canonicalColor[0].code == productId }

                        // Success and failure share one event, and deleteFromFavoriteApiState
                        // tells them apart.
                        currentState.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                            deleteFromFavoriteApiState =
                                DeleteFromFavoriteApiState.Success(
                                    deleteFromFavoriteUiModel,
                                ),
                        )
                    }
                }

                is ApiFailure -> {
                    // Only the event and deleteFromFavoriteApiState change here, and copy carries
                    // every other field of the current state over.
                    _uiState.update {
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                            deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Error(result.error),
                        )
                    }
                }
            }
        }
}
