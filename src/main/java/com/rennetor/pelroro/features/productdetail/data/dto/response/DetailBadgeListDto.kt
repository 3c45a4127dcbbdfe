/*
 * Holds a badge code together with a small and a regular image URL, each of which may be null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class DetailBadgeListDto(
    val code: String?,
    val imgSmallURL: String?,
    val imgURL: String?
)
