package com.rennetor.pelroro.features.reviews.presentation.addcomment

import com.rennetor.pelroro.features.reviews.data.request.ReviewData
import com.rennetor.pelroro.features.reviews.data.request.SendReviewRequestDto
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState
import java.util.ArrayList
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Either argument may be null. Both are passed unchanged into the request together with orderId.
 */
internal suspend fun AddCommentViewModel.sendReview(
        reviewData: ReviewData?,
        reviewList: ArrayList<ReviewData>?
    ) {
        val requestDto = SendReviewRequestDto(orderId, reviewData, reviewList)
        when (val result =
            sendReviewUseCase.invoke(
                requestDto,
                session,
                true
            )) {
            is DomainSuccess -> {
                // Success and error both emit SEND_REVIEW_RESPONSE_RECEIVED; sendReviewApiState
                // carries the outcome.
                pageStateFlow.update {
                    it.copy(
                        pageState = AddCommentViewModel.PageEvent.SEND_REVIEW_RESPONSE_RECEIVED,
                        sendReviewApiState = SendOrderReviewApiState.Success(
                            result.value
                        )
                    )
                }
            }

            is DomainResult ->
                pageStateFlow.update {
                    // copy keeps every other field of the page state, including any earlier
                    // reviewApiState.
                    it.copy(
                        pageState = AddCommentViewModel.PageEvent.SEND_REVIEW_RESPONSE_RECEIVED,
                        sendReviewApiState = SendOrderReviewApiState.Error(result.error)
                    )
                }
        }
    }
