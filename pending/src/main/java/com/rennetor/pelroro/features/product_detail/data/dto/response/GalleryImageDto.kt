/*
 * One gallery item with three image variants and a nullable video flag.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class GalleryImageDto(
    val large: String?,
    val main: String?,
    val thumbnail: String?,
    val isVideo: Boolean?,
)
