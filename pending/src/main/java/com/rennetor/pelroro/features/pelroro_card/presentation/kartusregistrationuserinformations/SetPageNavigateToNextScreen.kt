package com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Sets the page state to navigate to the next screen event.
 */
internal suspend fun SolraTroUserInformationViewModel.setPageNavigateToNextScreen() {
    // Only pageEvent changes, and earlier API result states are kept.
    pageState.update {
        it.copy(
            pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN,
        )
    }
}
