/*
 * Wraps a nullable list of AddressNeighborhoodDto items for neighborhood lookups.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class GetAddressNeighborhoodsResponse(
    val neighborhoods: ArrayList<AddressNeighborhoodDto>?
)
