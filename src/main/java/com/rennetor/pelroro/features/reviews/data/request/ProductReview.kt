/*
 * Holds one product's ratings and comment; every field except the code defaults to null.
 */
package com.rennetor.pelroro.features.reviews.data.request

import androidx.annotation.Keep

@Keep
data class ProductReview(
    val code: String?,
    val generalRating: Int? = null,
    val ratingSize: Int? = null,
    val ratingLength: Int? = null,
    val comment: String? = null
)
