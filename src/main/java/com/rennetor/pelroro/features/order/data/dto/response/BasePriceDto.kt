/*
 * Price response with currency, price type, formatted text and numeric value, all nullable.
 */
package com.rennetor.pelroro.features.order.data.dto.response

data class BasePriceDto(
    val currencyIso: String?,
    val priceType: String?,
    val formattedValue: String?,
    val value: Double?
)
