/*
 * Order cancellation response with an optional message and an optional success flag.
 */
package com.rennetor.pelroro.features.order.data.dto.response

data class CancelOrderDto(
    val message: String?, val success: Boolean?
)
