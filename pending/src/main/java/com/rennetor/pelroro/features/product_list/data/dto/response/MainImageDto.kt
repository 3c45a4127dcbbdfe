/*
 * Carries an image's format, image type and URL, all nullable.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class MainImageDto(

    val format: String?,

    val imageType: String?,

    val url: String?
)
