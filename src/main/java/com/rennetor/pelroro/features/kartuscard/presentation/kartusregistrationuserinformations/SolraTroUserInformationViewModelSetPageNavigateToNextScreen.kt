/*
 * Sets pageState's event to NAVIGATED_TO_NEXT_SCREEN and keeps every other field of the state,
 * including the API results.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import kotlinx.coroutines.flow.update

suspend fun SolraTroUserInformationViewModel.setPageNavigateToNextScreen() {
    pageState.update { state ->
        state.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }
}
