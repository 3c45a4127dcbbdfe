/*
 * Total price from the server, with raw value and formatted text.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

data class TotalPriceDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
