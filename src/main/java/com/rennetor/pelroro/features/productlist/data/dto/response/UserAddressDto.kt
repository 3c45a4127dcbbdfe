/*
 * Carries one user address with country, province and district each as a nested CountryDto and the
 * success flag held as a string, and every field is nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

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
    val isSuccess: String?
)
