/*
 * Holds a description and a nullable list whose items may also be null.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

data class AppliedProductPromotionsDto(
    val consumedEntries: ArrayList<ConsumerEntriesDto?>?,
    val description: String?
)
