/*
 * Holds one price: currency, formatted text, type, validity dates and amount, all nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class PriceDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val priceValidFrom: String?,
    val priceValidUntil: String?,
    val value: Double?
)
