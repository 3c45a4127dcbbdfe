/*
 * Describes one color option by code, name, image URL and product code, all nullable.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class ProductColorDto(
	val code: String?,
	val imageUrl: String?,
	val name: String?,
	val productCode: String?
)
