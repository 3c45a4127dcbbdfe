/*
 * Holds an optional message, selected store and success flag from one response.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.expresscheckout

data class ExpressCheckoutResponse(
    val message: String?,
    val selectedStore: String?,
    val success: Boolean?,
)
