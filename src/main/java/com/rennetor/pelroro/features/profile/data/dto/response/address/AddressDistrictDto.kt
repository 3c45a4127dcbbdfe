/*
 * Pairs a district's isocode with its name; both fields are nullable.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class AddressDistrictDto(
    val isocode: String?,
    val name: String?
)
