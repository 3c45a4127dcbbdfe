/*
 * Nullable format, type and URL of a main image, mapped into MainImageUiModel.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class MainImageDto(
    val format: String?,
    val imageType: String?,
    val url: String?
)
