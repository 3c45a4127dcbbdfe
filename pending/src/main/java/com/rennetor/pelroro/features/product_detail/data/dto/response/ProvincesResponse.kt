/*
 * Wraps a nullable list of nullable province items from a response.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.ProvinceItemDto

data class ProvincesResponse(
		val provinces : ArrayList<ProvinceItemDto?>?
)
