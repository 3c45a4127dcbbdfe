/*
 * Holds one displayed review with its ratings, product size and length, author, date, comment and
 * media links. Every property is mutable and defaults to null, so an instance can be created empty
 * and filled field by field.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import com.rennetor.pelroro.features.productlist.data.dto.response.PrincipalDto

@Keep
data class ReviewItemUiModel(
    var comment: String? = null,
    var date: String? = null,
    var lengthRating: Double? = null,
    var principal: PrincipalDto? = null,
    var productLength: String? = null,
    var productSize: String? = null,
    var rating: Double? = null,
    var sizeRating: Double? = null,
    var user: String? = null,
    var mediaUrls: List<String>? = null
)
