/*
 * Signals the cart screen to move on by setting the page event in the page state to
 * NAVIGATED_TO_NEXT_SCREEN.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal fun CartViewModel.navigateToNextScreen() {
        pageState.update { state ->
            state.copy(
                pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN
            )
        }
    }
