/*
 * Signals that the page should move on by emitting NAVIGATED_TO_NEXT_SCREEN, keeping the other
 * fields of the current state.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal fun PelroroGencVerifyViewModel.navigateToNextScreen() {
    _pageState.update { current ->
        current.copy(PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }
}
