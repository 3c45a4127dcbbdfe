/*
 * Maps one district DTO to its UI model, passing isocode and name through unchanged, nulls
 * included.
 */
@file:JvmName("DistrictDtoKt")

package com.rennetor.pelroro.features.fastdelivery.data.dto.response.district

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel

fun DistrictDto.toDomain() : DistrictUiModel {
    return DistrictUiModel(isocode, name)
}
