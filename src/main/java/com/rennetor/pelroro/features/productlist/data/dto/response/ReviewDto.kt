/*
 * Holds one review's text, date, ratings, size details, principal, user and media links; every
 * field is nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

/**
 * The first ten properties are var and can be reassigned after construction, while
 * reviewDisplayStatus and mediaURLs are val.
 */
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
    val reviewDisplayStatus: Boolean?,
    val mediaURLs: List<String>?
)
