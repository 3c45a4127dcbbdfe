/*
 * Loads the review data for the view model's orderCode through getCustomerReviewUseCase and
 * publishes the outcome to pageStateFlow with the ORDER_REVIEW_RESPONSE_RECEIVED event and a
 * success or error reviewApiState.
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment

import com.rennetor.pelroro.features.reviews.data.request.OrderReviewRequestDto
import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.reviews.domain.OrderReviewUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun AddCommentViewModel.loadOrderReview() {
    val requestDto = OrderReviewRequestDto(orderCode)
    when (val result =
        getCustomerReviewUseCase.invoke(requestDto, session, true)) {
        // A null result changes nothing, so observers never see a response event.
        null -> Unit
        is DomainSuccess<*> -> {
            pageStateFlow.update {
                // update may rerun this lambda under concurrent writes, which only repeats the
                // same assignment; a null model or null items gives an empty list.
                orderItems = (result.value as OrderReviewUiModel?)?.items.orEmpty()
                it.copy(
                    pageState = AddCommentViewModel.PageEvent.ORDER_REVIEW_RESPONSE_RECEIVED,
                    reviewApiState = OrderReviewApiState.Success(result.value as OrderReviewUiModel?)
                )
            }
        }

        is DomainFailure -> {
            pageStateFlow.update {
                it.copy(
                    pageState = AddCommentViewModel.PageEvent.ORDER_REVIEW_RESPONSE_RECEIVED,
                    reviewApiState = OrderReviewApiState.Error(result.error)
                )
            }
        }
    }
}
