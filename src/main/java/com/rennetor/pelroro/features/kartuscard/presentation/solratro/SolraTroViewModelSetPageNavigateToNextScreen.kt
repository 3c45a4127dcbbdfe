/*
 * Marks the page as having moved on by setting pageEvent to NAVIGATED_TO_NEXT_SCREEN, leaving
 * every other pageState field as it was.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun SolraTroViewModel.runSetPageNavigateToNextScreen() {
    pageState.update { currentPageState ->
        currentPageState.copy(
            pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN
        )
    }
}
