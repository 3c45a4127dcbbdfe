/*
 * Wraps a single product review, which SendReviewRequestDto carries as its review payload.
 */
package com.rennetor.pelroro.features.reviews.data.request

import androidx.annotation.Keep

@Keep
data class ReviewData(
    val product: ProductReview
)
