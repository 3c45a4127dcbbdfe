/*
 * Bundles an order code, its review payload and media files as use-case parameters; media defaults
 * to empty.
 */
package com.rennetor.pelroro.features.reviews.data.request

import androidx.annotation.Keep
import usecase.UseCaseParams

@Keep
data class SendReviewRequestDto(
    val orderCode: String,
    val reviewData: ReviewData,
    val reviewMedias: List<ReviewMedia> = emptyList()
) : UseCaseParams
