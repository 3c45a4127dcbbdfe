/*
 * Wraps a single nullable success flag, so null stays distinct from false.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class SendReviewResponse(
    val success: Boolean?
)
