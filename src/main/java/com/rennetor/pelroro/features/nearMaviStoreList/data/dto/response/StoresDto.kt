package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response

import com.rennetor.pelroro.features.profile.data.dto.response.address.AddressDto

/**
 * openingHours is declared non-null, unlike the other fields.
 */
data class StoresDto(
    val address: AddressDto?,
    val name: String?,
    val openingHours: OpeningHoursDto,
    val geoPoint: GeoPointDto?,
    val formattedDistance: String?,
    val displayName: String?
)
