/*
 * Wraps a single boolean status for a sent review, false by default.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import common.UiModelMarker

@Keep
data class SendReviewUiModel(
    val status: Boolean = false
) : UiModelMarker
