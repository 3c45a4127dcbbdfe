/*
 * Emits NAVIGATED_TO_NEXT_SCREEN into the page state and keeps every other state field as it is.
 */
package com.rennetor.pelroro.features.kartuscard.presentation

import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardViewModel.PageEvent
import kotlinx.coroutines.flow.update

suspend fun PelroroCardViewModel.navigateToNextScreen() {
    pageState.update {
        it.copy(PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }
}
