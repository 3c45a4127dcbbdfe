/*
 * Updates the page state atomically, replacing only its event and leaving the other fields as copy
 * keeps them.
 */
package com.rennetor.pelroro.features.home.presentation

import com.rennetor.pelroro.features.home.presentation.HomePageViewModel.PageEvent
import kotlinx.coroutines.flow.update

// Sets the page event to [PageEvent.NAVIGATED_TO_NEXT_SCREEN].
private suspend fun HomePageViewModel.navigateToNextScreen() {
    pageStateFlow.update { it.copy(PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
}
