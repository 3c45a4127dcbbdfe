/*
 * Holds one order summary as read from a response. Every field is nullable, so any of them may be
 * absent.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto

data class OrderDto(
    val total: PriceDto?,
    val code: String?,
    val placed: String?,
    val statusDisplay: String?,
    val guid: String?,
    val status: String?,
    val deliveryStatus: String?,
    val statusCode: String?,
    val trackingLink: String?,
    val canBeEntriesReviewed: Boolean?
)
