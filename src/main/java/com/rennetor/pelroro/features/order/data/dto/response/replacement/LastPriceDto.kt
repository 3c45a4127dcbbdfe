/*
 * Nullable price fields, with value as a Double and formattedValue as a separate String.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

data class LastPriceDto(
    val currencyIso: String?,

    val priceType: String?,

    val formattedValue: String?,

    val value: Double?
)
