/*
 * Badge response fields, all nullable; sort is an integer and the rest are strings.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class BadgeDto(
    val code: String?,
    val name: String?,
    val imgSmallURL: String?,
    val textColor: String?,
    val imgUrl: String?,
    val sort: Int?,
)
