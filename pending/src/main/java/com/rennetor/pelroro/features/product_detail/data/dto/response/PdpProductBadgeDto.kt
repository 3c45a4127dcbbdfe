/*
 * Holds a single nullable badge URL from the product detail response.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class PdpProductBadgeDto(
    val url: String?
)
