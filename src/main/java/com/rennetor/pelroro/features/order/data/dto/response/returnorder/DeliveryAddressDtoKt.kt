/*
 * Maps a delivery address DTO to its UI model, copying scalar fields as they are.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.DeliveryAddressUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

fun DeliveryAddressDto.toDomain(): DeliveryAddressUiModel{
    return DeliveryAddressUiModel(
        firstName = firstName,
        country = country?.toDomain(),
        addressTitle = addressTitle,
        defaultAddress = defaultAddress,
        shippingAddress = shippingAddress,
        visibleInAddressBook = visibleInAddressBook,
        lastName = lastName,
        postalCode = postalCode,
        phone = phone,
        line1 = line1,
        id = id)
}
