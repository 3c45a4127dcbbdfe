/*
 * Wraps a single order code so it can be passed as use-case parameters.
 */
package com.rennetor.pelroro.features.reviews.data.request

import androidx.annotation.Keep
import usecase.UseCaseParams

@Keep
data class OrderReviewRequestDto(
    val orderCode: String
) : UseCaseParams
