package com.rennetor.pelroro.features.reviews.presentation.addcomment

import com.rennetor.pelroro.features.reviews.data.request.OrderReviewRequestDto
import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Both outcomes emit ORDER_REVIEW_RESPONSE_RECEIVED, so observers read reviewApiState to tell
 * success from error.
 */
internal suspend fun AddCommentViewModel.loadOrderReview() {
    val requestDto = OrderReviewRequestDto(orderId)
    when (val result =
        getCustomerReviewUseCase.invoke(requestDto, session, true)) {
        is DomainSuccess -> {
            pageStateFlow.update {
                // A null value yields an empty list. update can rerun this lambda under
                // contention, which just rewrites the same list.
                reviewItems = result.value?.items.orEmpty()
                it.copy(
                    pageState = AddCommentViewModel.PageEvent.ORDER_REVIEW_RESPONSE_RECEIVED,
                    reviewApiState = OrderReviewApiState.Success(result.value)
                )
            }
        }

        is DomainResult -> {
            // Only results that are not DomainSuccess reach this branch.
            pageStateFlow.update {
                it.copy(
                    pageState = AddCommentViewModel.PageEvent.ORDER_REVIEW_RESPONSE_RECEIVED,
                    reviewApiState = OrderReviewApiState.Error(result.error)
                )
            }
        }
    }
}
