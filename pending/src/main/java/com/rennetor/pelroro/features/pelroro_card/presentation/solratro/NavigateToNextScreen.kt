/*
 * Sets the page state's event to NAVIGATED_TO_NEXT_SCREEN, leaving every other field as it was.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.solratro

import kotlinx.coroutines.flow.update

internal fun SolraTroViewModel.navigateToNextScreen() {
    return pageState.update { currentState ->
        currentState.copy(
            event = SolraTroViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
