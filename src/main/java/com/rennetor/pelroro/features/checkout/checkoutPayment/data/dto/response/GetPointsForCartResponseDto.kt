/*
 * Carries the points and number returned for a cart, both nullable.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class GetPointsForCartResponseDto(
    val points: String?,
    val number: String?
)
