/*
 * Sets pageEvent to NAVIGATED_TO_NEXT_SCREEN; copy keeps every other field of the page state.
 */
package com.rennetor.pelroro.features.product_detail.presentation.dialogs

import com.rennetor.pelroro.features.product_detail.presentation.dialogs.AlriNiaViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun AlriNiaViewModel.setPageNavigateToNextScreen() {
    _pageState.update { it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
}
