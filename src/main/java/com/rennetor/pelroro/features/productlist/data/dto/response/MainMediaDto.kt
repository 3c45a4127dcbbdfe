/*
 * Carries the same three nullable fields as MainImageDto, under a separate type.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class MainMediaDto(
    val format: String?,
    val imageType: String?,
    val url: String?
)
