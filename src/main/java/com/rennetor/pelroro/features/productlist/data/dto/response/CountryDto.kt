/*
 * Holds a country's ISO code and name, both of which may be null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class CountryDto(
    val isoCode: String?,
    val name: String?
)
