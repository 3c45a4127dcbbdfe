package com.rennetor.pelroro.features.reviews.presentation.addcomment

import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState

/**
 * Immutable snapshot of the add-comment page: the page event, the loaded review state and the send
 * state. OrderReviewPageStateHandler reads the event through its ordinal.
 */
data class AddCommentPageState(
    @JvmField val pageState: AddCommentViewModel.PageEvent,
    @JvmField val reviewApiState: OrderReviewApiState,
    @JvmField val sendReviewApiState: SendOrderReviewApiState
)
