package com.rennetor.pelroro.features.reviews.presentation.addcomment

import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun AddCommentPageState.copy(
    pageState: AddCommentViewModel.PageEvent = this.pageState,
    reviewApiState: OrderReviewApiState = this.reviewApiState,
    sendReviewApiState: SendOrderReviewApiState = this.sendReviewApiState
) = AddCommentPageState(pageState, reviewApiState, sendReviewApiState)

