/*
 * Wraps a nullable list of AddressDistrictDto items for district lookups.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class GetAddressDistrictsResponse(
    val districts: ArrayList<AddressDistrictDto>?
)
