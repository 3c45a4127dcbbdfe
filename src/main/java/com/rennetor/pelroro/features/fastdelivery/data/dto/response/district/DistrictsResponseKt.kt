/*
 * Converts a districts response to its UI model by mapping each district DTO in list order.
 */
@file:JvmName("DistrictsResponseKt")

package com.rennetor.pelroro.features.fastdelivery.data.dto.response.district

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel

import java.util.ArrayList

fun DistrictsResponse.toDomain(): DistrictsUiModel {
    // A null districts list stays null and is not turned into an empty list.
    return DistrictsUiModel(districts = districts?.map { districtDto -> districtDto.toDomain() } as ArrayList<DistrictUiModel>?)
}
