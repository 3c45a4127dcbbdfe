/*
 * Wraps the raw province list and converts it to a UI model that sets only provinces.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.province

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel

data class ProvincesResponse(
    val provinces: ArrayList<ProvinceItemDto>?
) {
    fun toDomain(): ProvincesUiModel {
        return ProvincesUiModel(
            provinces = provinces?.map { it.toDomain() } as ArrayList<ProvinceUiModel>?
        )
    }
}
