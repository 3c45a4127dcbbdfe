/*
 * Marks the page as having navigated away by posting NAVIGATED_TO_NEXT_SCREEN, leaving every other
 * field of pageState as it was.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import kotlinx.coroutines.flow.update

fun FavoriteProductsInExploreViewModel.setPageNavigateToNextScreen() {
    pageState.update { it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
}
