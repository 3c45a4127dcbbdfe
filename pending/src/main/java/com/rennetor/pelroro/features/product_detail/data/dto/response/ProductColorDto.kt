/*
 * Holds a color option's code, name, image URL and product code, all nullable.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class ProductColorDto(
    val code: String?,
    val imageUrl: String?,
    val name: String?,
    val productCode: String?
)
