/*
 * Holds the reply to creating a user address: the saved address fields plus errorMessage and an
 * isSuccess outcome.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class CreateUserAddressResponse(
    val addressTitle: String?,
    val country: CountryDto?,
    val firstName: String?,
    val id: String?,
    val lastName: String?,
    val line1: String?,
    val postalCode: String?,
    val errorMessage: String?,
    val isSuccess: Boolean?
)
