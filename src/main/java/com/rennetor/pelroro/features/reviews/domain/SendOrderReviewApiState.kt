/*
 * Represents sending an order review as Initial, Success with an optional model, or Error wrapping
 * an ApiError.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import core.ApiError

@Keep
sealed class SendOrderReviewApiState {
    data class Success(val uiModel: SendReviewUiModel?) : SendOrderReviewApiState()

    data class Error(val error: ApiError) : SendOrderReviewApiState()

    data object Initial : SendOrderReviewApiState()
}
