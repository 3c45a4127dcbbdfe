/*
 * Wraps a nullable list of AddressProvinceDto items for province lookups.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class GetAddressProvincesResponse(
    val provinces: ArrayList<AddressProvinceDto>?
)
