/*
 * Marks that the page navigated onward, changing only pageState; unlike the loaders it does not
 * suspend.
 */
package com.rennetor.pelroro.features.favorite.presentation

import kotlinx.coroutines.flow.update

internal fun FavoriteProductsViewModel.setPageNavigateToNextScreen() {
    stateFlow.update { it.copy(pageState = FavoriteProductsViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
}
