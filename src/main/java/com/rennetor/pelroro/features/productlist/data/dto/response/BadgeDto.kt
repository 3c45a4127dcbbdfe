/*
 * Badge data with every field nullable, including the integer sort value.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class BadgeDto(
    val code: String?,
    val name: String?,
    val imgSmallURL: String?,
    val textColor: String?,
    val imgUrl: String?,
    val sort: Int?
)
