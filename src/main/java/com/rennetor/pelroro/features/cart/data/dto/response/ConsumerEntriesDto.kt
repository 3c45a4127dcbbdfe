/*
 * Holds one nullable order entry number listed by an applied promotion.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

data class ConsumerEntriesDto(
    val orderEntryNumber: Int?
)
