/*
 * Describes one cart change: the entry, quantities and status; only deliveryModeChanged is
 * non-null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class CartModificationDto(
    val entry: EntryDto?,
    val quantity: Int?,
    val deliveryModeChanged: String,
    val quantityAdded: Int?,
    val statusCode: String?,
    val statusMessage: Int?
)
