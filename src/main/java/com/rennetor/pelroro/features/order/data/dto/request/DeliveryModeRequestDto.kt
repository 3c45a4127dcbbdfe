/*
 * Carries a delivery mode code for a request; the code may be null.
 */
package com.rennetor.pelroro.features.order.data.dto.request

data class DeliveryModeRequestDto(
    val code: String?
)
