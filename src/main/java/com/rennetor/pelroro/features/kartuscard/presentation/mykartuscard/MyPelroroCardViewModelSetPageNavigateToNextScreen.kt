/*
 * Sets pageEvent to NAVIGATED_TO_NEXT_SCREEN and carries over the current getCustomerApiState, so
 * the last lookup result survives navigation.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun MyPelroroCardViewModel.setPageNavigateToNextScreen() {
    viewModelScope.launch {
        pageState.update {
            it.copy(
                pageEvent = MyPelroroCardViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN,
                getCustomerApiState = it.getCustomerApiState
            )
        }
    }
}
