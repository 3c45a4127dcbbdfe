/*
 * Describes one review: overall, length and size ratings, the reviewed length and size, its user
 * and a display flag.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class ReviewDto(
    val date: String?,
    val id: String?,
    val productLength: String?,
    val productSize: String?,
    val rating: Double?,
    val lengthRating: Double?,
    val sizeRating: Double?,
    val reviewDisplayStatus: Boolean?,
    val user: String?
)
