/*
 * Badge entry with a code and two image URLs, all nullable.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class DetailBadgeListDto(
    val code: String?,
    val imgSmallURL: String?,
    val imgURL: String?,
)
