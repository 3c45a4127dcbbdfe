/*
 * Pairs a province's isocode with its name; both fields are nullable.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class AddressProvinceDto(
    val isocode: String?,
    val name: String?
)
