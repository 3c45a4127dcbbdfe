/*
 * Groups the product detail responses shown under one titled tab.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class ReferenceDetailTabComponentDto(
    val productDataList: ArrayList<ProductDetailResponse>?,
    val tabTitle: String?
)
