/*
 * Holds one parsed review, with nullable ratings and a nested PrincipalDto, and every field except
 * reviewDisplayStatus can be reassigned.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class ReviewDto(
    var comment: String?,
    var date: String?,
    var id: String?,
    var lengthRating: Double?,
    var principal: PrincipalDto?,
    var productLength: String?,
    var productSize: String?,
    var rating: Double?,
    var sizeRating: Double?,
    var user: String?,
    val reviewDisplayStatus: Boolean?
)
