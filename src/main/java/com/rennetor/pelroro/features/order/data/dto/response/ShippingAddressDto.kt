/*
 * Holds a shipping address as it arrives in an order response. Every field is nullable, and the
 * country reuses the product list's country DTO.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.CountryDto

data class ShippingAddressDto(
    val country: CountryDto?,
    val firstName: String?,
    val lastName: String?,
    val formattedAddress: String?,
    val phone: String?,
    val visibleInAddressBook: Boolean?,
    val postalCode: String?,
    val shippingAddress: Boolean?,
    val id: String?,
    val line1: String?,
    val defaultAddress: Boolean?,
)
