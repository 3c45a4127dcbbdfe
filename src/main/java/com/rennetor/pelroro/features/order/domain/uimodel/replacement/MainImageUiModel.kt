/*
 * Holds an image's format, image type and URL, each nullable.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

data class MainImageUiModel(
    val format: String? = null,
    val imageType: String? = null,
    val url: String? = null
)
