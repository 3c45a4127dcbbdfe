/*
 * Pairs an optional tab title with an optional list of product detail responses.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class ReferenceDetailTabComponentDto(
	val productDataList: ArrayList<ProductDetailResponse>?,
	val tabTitle: String?

)
