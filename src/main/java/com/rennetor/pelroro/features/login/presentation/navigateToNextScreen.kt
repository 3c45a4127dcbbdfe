/*
 * Sets only the NAVIGATED_TO_NEXT_SCREEN page event and keeps every other page-state field.
 */
package com.rennetor.pelroro.features.login.presentation

import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.navigateToNextScreen() {
    pageStateFlow.update {
        it.copy(pageEvent = LoginViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }
}
