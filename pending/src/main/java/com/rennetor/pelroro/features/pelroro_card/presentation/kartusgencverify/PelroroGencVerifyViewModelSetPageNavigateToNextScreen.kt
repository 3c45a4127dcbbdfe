/*
 * Marks the page state with the navigated-to-next-screen event, leaving every other state field
 * unchanged.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusgencverify

import kotlinx.coroutines.flow.update

fun PelroroGencVerifyViewModel.setPageNavigateToNextScreen() {
    pageState.update {
        it.copy(
            event = PelroroGencVerifyViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
