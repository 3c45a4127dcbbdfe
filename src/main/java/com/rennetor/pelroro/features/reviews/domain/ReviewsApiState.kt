/*
 * Models a reviews request as one of three states: Initial, Success carrying a possibly null
 * model, or Error wrapping an ApiError.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import core.ApiError

@Keep
sealed class ReviewsApiState {

    object Initial : ReviewsApiState()

    data class Success(val uiModel: ReviewsUiModel?) : ReviewsApiState()

    data class Error(val error: ApiError) : ReviewsApiState()
}
