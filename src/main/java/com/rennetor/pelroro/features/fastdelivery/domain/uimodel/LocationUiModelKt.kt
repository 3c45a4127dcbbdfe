/*
 * Extension functions that turn province or district lists into LocationUiModel lists of the same
 * size and order.
 */
@file:JvmName("LocationUiModelKt")

package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

/**
 * Each element becomes a new LocationUiModel with isocode and name copied, nulls included; an
 * empty list yields an empty list.
 */
fun List<ProvinceUiModel>.provinceToLocationUiModelList(): List<LocationUiModel>{
    return this.map {
        LocationUiModel(
            isocode = it.isocode,
            name = it.name
        )
    }
}

fun List<DistrictUiModel>.districtToLocationUiModelList(): List<LocationUiModel>{
    return this.map {
        LocationUiModel(
            isocode = it.isocode,
            name = it.name
        )
    }
}
