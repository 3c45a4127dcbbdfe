/*
 * Marks the page as navigated to the next screen and leaves every other pageState field unchanged.
 */
package com.rennetor.pelroro.features.register.presentation

import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal fun RegisterMailViewModel.setPageNavigateToNextScreen() {
    pageState.update { it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
}
