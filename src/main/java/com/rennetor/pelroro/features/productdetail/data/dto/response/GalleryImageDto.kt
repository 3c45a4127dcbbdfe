/*
 * Three nullable image strings (large, main and thumbnail) plus a nullable flag for video entries.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class GalleryImageDto(
    val large: String?,
    val main: String?,
    val thumbnail: String?,
    val isVideo: Boolean?
)
