/*
 * Pairs a badge deeplink's target page with its parameter; both may be null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class PdpProductBadgeDeeplinkDto(
	val page: String?,
	val parameter: String?
)
