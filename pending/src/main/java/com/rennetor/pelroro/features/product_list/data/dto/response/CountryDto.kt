/*
 * Holds a country's ISO code and name; either may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class CountryDto(
    val isoCode: String?,
    val name: String?
)
