/*
 * Holds a promotion's code, description and fired messages, each of which may be null.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

data class PromotionDto(
    val code: String?,
    val firedMessages: ArrayList<String>?,
    val description: String?
)
