/*
 * Sets the page event to NAVIGATED_TO_NEXT_SCREEN without a network call, leaving every other UI
 * state field as it was.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import kotlinx.coroutines.flow.update

class SetPageNavigateToNextScreenLambda(private val viewModel: FavoriteProductsInExploreViewModel) {
    operator fun invoke() =
        with(viewModel) {
            _uiState.update {
                it.copy(
                    event = FavoriteProductsInExploreViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN,
                )
            }
        }
}
