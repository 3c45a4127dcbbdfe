/*
 * Maps a provinces response to its UI model, turning a missing province list into an empty list.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.toDomain
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel

/**
 * The cast checks no element types, so a null item maps to null and stays in the result list.
 */
@Suppress("UNCHECKED_CAST")
fun ProvincesResponse.toDomain(): ProvincesUiModel {
	return ProvincesUiModel(
		provinces = (this.provinces?.map { it?.toDomain() } ?: ArrayList<ProvinceUiModel>())
			as ArrayList<ProvinceUiModel>
	)
}
