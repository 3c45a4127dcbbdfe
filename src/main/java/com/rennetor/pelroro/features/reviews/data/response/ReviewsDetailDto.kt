/*
 * Carries average general, length and size ratings with the list of reviews; any of them may be
 * null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep
import com.rennetor.pelroro.features.productlist.data.dto.response.ReviewDto
import java.util.ArrayList

@Keep
data class ReviewsDetailDto(
    val averageGeneralRating: Double?,
    val averageLengthRating: Double?,
    val averageSizeRating: Double?,
    val reviews: ArrayList<ReviewDto>?
)
