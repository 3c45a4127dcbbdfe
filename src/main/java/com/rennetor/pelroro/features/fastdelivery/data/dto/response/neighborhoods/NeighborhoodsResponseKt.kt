package com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.toDomain
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel

/**
 * A null neighborhoods list stays null, and each entry is mapped with the district mapper.
 */
fun NeighborhoodsResponse.toDomain(): NeighborhoodsUiModel {
    return NeighborhoodsUiModel(
        neighborhoods = neighborhoods?.map { it.toDomain() } as ArrayList?,
    )
}
