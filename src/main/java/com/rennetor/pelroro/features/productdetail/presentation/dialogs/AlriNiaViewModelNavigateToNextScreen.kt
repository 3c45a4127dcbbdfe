/*
 * Sets the page event to NAVIGATED_TO_NEXT_SCREEN, retrying compareAndSet until it wins, and
 * leaves every other page field as it was.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

internal fun AlriNiaViewModel.setPageNavigateToNextScreen() {
    while (true) {
        val value = pageState.value
        val update = value.copy(
            pageEvent = AlriNiaViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
        if (pageState.compareAndSet(value, update)) return
    }
}
