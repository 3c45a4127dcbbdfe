/*
 * Holds an optional success flag and optional message text.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

data class PudoActiveResponse(
    val success: Boolean?,
    val message: String?
)
