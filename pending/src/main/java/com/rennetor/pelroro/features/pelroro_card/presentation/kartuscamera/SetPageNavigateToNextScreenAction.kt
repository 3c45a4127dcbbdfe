/*
 * Marks the page state with the NAVIGATED_TO_NEXT_SCREEN event and leaves every other state field
 * unchanged.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera

import com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera.PelroroCameraViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun PelroroCameraViewModel.setPageNavigateToNextScreen() {
    pageState.update {
        it.copy(
            event = PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
