/*
 * Describes the result of one cart change; every field except deliveryModeChanged is nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class CartModificationDto(
    val entry: EntryDto?,
    val quantity: Int?,
    val deliveryModeChanged: String,
    val quantityAdded: Int?,
    val statusCode: String?,
    val statusMessage: Int?
)
