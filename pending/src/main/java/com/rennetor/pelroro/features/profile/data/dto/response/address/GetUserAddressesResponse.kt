package com.rennetor.pelroro.features.profile.data.dto.response.address

/**
 * addresses is nullable, so an absent list stays null.
 */
data class GetUserAddressesResponse(
    val addresses: ArrayList<AddressDto>?,
)
