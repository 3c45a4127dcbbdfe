/*
 * Turns a province reply into GetAddressProvincesListUiModel, mapping each item to an
 * AddressProvinceUiModel by isocode and name.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel

fun GetAddressProvincesResponse.toDomain() = GetAddressProvincesListUiModel(
    provinces = ArrayList(provinces?.map { it.toDomain() } ?: emptyList())
)

private fun AddressProvinceDto.toDomain() = AddressProvinceUiModel(
    isocode = isocode,
    name = name
)
