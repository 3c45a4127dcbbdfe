/*
 * Holds a badge deep link's target page and its parameter, each a nullable string.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class PdpProductBadgeDeeplinkDto(
    val page: String?,
    val parameter: String?
)
