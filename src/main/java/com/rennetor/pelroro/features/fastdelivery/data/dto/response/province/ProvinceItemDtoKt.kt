/*
 * Copies a province's isocode and name field for field into its UI model, nulls included.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.province

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel

fun ProvinceItemDto.toDomain(): ProvinceUiModel {
    return ProvinceUiModel(
        isocode = isocode,
        name = name
    )
}
