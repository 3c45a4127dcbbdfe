/*
 * Holds one user address as received, with every field nullable; country, province and district
 * all reuse CountryDto.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class UserAddressDto(
    val addressTitle: String?,
    val firstName: String?,
    val lastName: String?,
    val neighborhood: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val country: CountryDto?,
    val province: CountryDto?,
    val district: CountryDto?,
    val phone: String?,
    val id: String?,
    val errorMessage: String?,
    val isSuccess: String?,
)
