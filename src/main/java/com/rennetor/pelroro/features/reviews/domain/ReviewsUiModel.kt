/*
 * Carries one page of reviews for the UI: paging position, per-aspect rating averages, the review
 * list and an evaluation total, with every field nullable.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import common.UiModelMarker

@Keep
data class ReviewsUiModel(
    val currentPage: Int? = null,
    val totalNumberOfPage: Int? = null,
    val averageGeneralRating: Double? = null,
    val averageLengthRating: Double? = null,
    val averageSizeRating: Double? = null,
    var reviews: ArrayList<ReviewItemUiModel>? = null,
    var totalEvaluationCount: Int? = null
) : UiModelMarker
