/*
 * Holds a delivery address as received, with the country as a nested DTO and flags for default,
 * shipping and address-book visibility.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.productlist.data.dto.response.CountryDto

data class DeliveryAddressDto(
    val country: CountryDto?,
    val firstName: String?,
    val lastName: String?,
    val addressTitle: String?,
    val phone: String?,
    val visibleInAddressBook: Boolean?,
    val postalCode: String?,
    val shippingAddress: Boolean?,
    val id: String?,
    val line1: String?,
    val defaultAddress: Boolean?
)
