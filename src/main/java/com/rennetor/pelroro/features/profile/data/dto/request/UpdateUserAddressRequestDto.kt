/*
 * Pairs a non-null access token with an address id.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

data class UpdateUserAddressRequestDto(
    val accessToken: String,
    val addressId: String
)
