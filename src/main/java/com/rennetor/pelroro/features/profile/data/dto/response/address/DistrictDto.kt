/*
 * Holds a district's isocode and name, both nullable as received.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class DistrictDto(
    val isocode: String?,
    val name: String?
)
