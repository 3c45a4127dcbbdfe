/*
 * Nullable image fields, with height and width kept as strings, copied field by field into
 * ImageUiModel.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class ImageDto(
    val format: String?,
    val imageType: String?,
    val altText: String?,
    val height: String?,
    val url: String?,
    val width: String?,
)
