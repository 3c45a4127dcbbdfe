/*
 * Turns a district reply into DistrictsUiModel, mapping each AddressDistrictDto to a
 * DistrictUiModel by isocode and name.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel

fun GetAddressDistrictsResponse.toDomain() = DistrictsUiModel(
    districts = districts?.mapTo(ArrayList()) { it.toDomain() }
)

private fun AddressDistrictDto.toDomain() = DistrictUiModel(
    isocode = isocode,
    name = name
)
