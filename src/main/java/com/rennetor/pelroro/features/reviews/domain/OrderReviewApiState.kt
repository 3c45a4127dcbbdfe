/*
 * Three states for an order-review load: Initial, Success with a nullable UI model, or Error
 * holding an ApiError.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import core.ApiError

@Keep
sealed class OrderReviewApiState {
    data object Initial : OrderReviewApiState()
    data class Success(val uiModel: OrderReviewUiModel?) : OrderReviewApiState()
    data class Error(val error: ApiError) : OrderReviewApiState()
}
