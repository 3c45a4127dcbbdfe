/*
 * Response item holding one image URL, which may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class AllMainImageDto(
    val url: String?,
)
