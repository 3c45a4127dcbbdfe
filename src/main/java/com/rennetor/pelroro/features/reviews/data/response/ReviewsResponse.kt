/*
 * Pairs pagination data with the review details; either part may be null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep
import com.rennetor.pelroro.features.productlist.data.dto.response.PaginationDto

@Keep
data class ReviewsResponse(
    val pagination: PaginationDto?,
    val reviews: ReviewsDetailDto?
)
