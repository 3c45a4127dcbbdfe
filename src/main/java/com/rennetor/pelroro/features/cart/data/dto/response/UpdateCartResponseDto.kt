/*
 * Carries the reply to a cart update: the entry, quantities and status values, all nullable when
 * absent.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.EntryDto

data class UpdateCartResponseDto(
    val entry: EntryDto?,
    val quantity: Int?,
    val quantityAdded: Int?,
    val deliveryModeChanged: String?,
    val statusCode: String?,
    val statusMessage: Int?
)
