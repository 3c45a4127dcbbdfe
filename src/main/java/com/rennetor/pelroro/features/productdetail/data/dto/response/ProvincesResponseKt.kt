package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.toDomain
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel

/**
 * A null list gives an empty one, and a null item maps to a null entry, which the unchecked cast
 * lets through.
 */
@Suppress("UNCHECKED_CAST")
fun ProvincesResponse.toDomain() = ProvincesUiModel(
    provinces = (provinces?.map { it?.toDomain() } ?: arrayListOf()) as ArrayList<ProvinceUiModel>
)
