/*
 * Holds a product badge's URL, its only field, which may be null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class PdpProductBadgeDto(
	val url: String?
)
