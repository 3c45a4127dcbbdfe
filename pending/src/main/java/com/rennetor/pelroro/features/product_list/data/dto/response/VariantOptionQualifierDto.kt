/*
 * Holds one variant qualifier's image, name, qualifier and value, all nullable.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class VariantOptionQualifierDto(
    val image: ImageDto?,
    val name: String?,
    val qualifier: String?,
    val value: String?
)
