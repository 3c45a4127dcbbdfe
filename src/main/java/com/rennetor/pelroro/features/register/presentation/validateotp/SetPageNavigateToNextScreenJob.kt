/*
 * Marks the page as NAVIGATED_TO_NEXT_SCREEN and leaves every API state in pageState untouched.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import kotlinx.coroutines.flow.update

internal fun ValidateOtpViewModel.setPageNavigateToNextScreenJob() {
    pageState.update {
        it.copy(
            pageState = ValidateOtpViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
