/*
 * Describes one image as nullable strings; height and width are text, not numbers.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class ImageDto (
    val format: String?,
    val imageType: String?,
    val altText: String?,
    val height: String?,
    val url: String?,
    val width: String?
)
