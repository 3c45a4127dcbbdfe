/*
 * Marks the page state NAVIGATED_TO_NEXT_SCREEN so pageStateFlow observers can move on.
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment

import kotlinx.coroutines.flow.update

internal suspend fun AddCommentViewModel.navigateToNextScreen() {
    val pageEvent = AddCommentViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
    pageStateFlow.update { it.copy(pageState = pageEvent) }
}
