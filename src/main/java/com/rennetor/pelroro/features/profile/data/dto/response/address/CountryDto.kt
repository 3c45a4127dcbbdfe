/*
 * Holds only a country's isocode, which may be null, with no name.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class CountryDto(
    val isocode: String?
)
