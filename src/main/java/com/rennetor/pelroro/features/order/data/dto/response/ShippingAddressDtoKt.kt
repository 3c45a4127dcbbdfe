/*
 * Turns a shipping address response into its UI model, copying every field except the country
 * unchanged.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.ShippingAddressUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

fun ShippingAddressDto.toDomain(): ShippingAddressUiModel {
    return ShippingAddressUiModel(
        country = country?.toDomain(),
        firstName = firstName,
        lastName = lastName,
        formattedAddress = formattedAddress,
        phone = phone,
        visibleInAddressBook = visibleInAddressBook,
        postalCode = postalCode,
        shippingAddress = shippingAddress,
        id = id,
        line1 = line1,
        defaultAddress = defaultAddress
    )
}
