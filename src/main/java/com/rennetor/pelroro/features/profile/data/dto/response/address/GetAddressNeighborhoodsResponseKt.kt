/*
 * Turns a neighborhood reply into NeighborhoodsUiModel, where each neighborhood becomes a
 * DistrictUiModel with the same isocode and name.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel

fun GetAddressNeighborhoodsResponse.toDomain() = NeighborhoodsUiModel(
    neighborhoods = neighborhoods?.mapTo(ArrayList()) { it.toDomain() }
)

private fun AddressNeighborhoodDto.toDomain() = DistrictUiModel(
    isocode = isocode,
    name = name
)
