/*
 * Submits a review and its media for the current order through sendReviewUseCase and records the
 * reply in pageStateFlow. Success and failure both set SEND_REVIEW_RESPONSE_RECEIVED and differ
 * only in sendReviewApiState; a null result leaves the state untouched.
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment

import com.rennetor.pelroro.features.reviews.data.request.ReviewData
import com.rennetor.pelroro.features.reviews.data.request.ReviewMedia
import com.rennetor.pelroro.features.reviews.domain.SendReviewUiModel
import com.rennetor.pelroro.features.reviews.data.request.SendReviewRequestDto
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * Both arguments are passed unchanged into the request together with orderCode.
 */
internal suspend fun AddCommentViewModel.sendReviewRequest(
        reviewData: ReviewData,
        reviewMedias: List<ReviewMedia>
    ) {
        val requestDto = SendReviewRequestDto(orderCode, reviewData, reviewMedias)
        when (val result =
            sendReviewUseCase.invoke(
                requestDto,
                session,
                true
            )) {
            // With no result there is no event, so the page keeps whatever state it already had.
            null -> Unit
            is DomainSuccess<*> -> {
                pageStateFlow.update {
                    // copy keeps every other field, including the reviewApiState from loading the
                    // order, and replaces only the event and send state; the nullable cast means a
                    // null model becomes Success(null).
                    it.copy(
                        pageState = AddCommentViewModel.PageEvent.SEND_REVIEW_RESPONSE_RECEIVED,
                        sendReviewApiState = SendOrderReviewApiState.Success(
                            result.value as SendReviewUiModel?
                        )
                    )
                }
            }

            is DomainFailure ->
                pageStateFlow.update {
                    it.copy(
                        pageState = AddCommentViewModel.PageEvent.SEND_REVIEW_RESPONSE_RECEIVED,
                        sendReviewApiState = SendOrderReviewApiState.Error(result.error)
                    )
                }
        }
    }
