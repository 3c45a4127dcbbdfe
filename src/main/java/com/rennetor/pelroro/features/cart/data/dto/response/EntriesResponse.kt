package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.EntryDto

/**
 * Cart entry response
 */
data class EntriesResponse(
    val entry: EntryDto?,
    val quantity: Int?,
    val quantityAdded: Int?,
    val statusCode: String?,
)
