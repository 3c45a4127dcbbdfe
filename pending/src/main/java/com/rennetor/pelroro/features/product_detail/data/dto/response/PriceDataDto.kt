/*
 * Holds one price: currency ISO code, formatted text, price type and numeric value, all nullable.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class PriceDataDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
