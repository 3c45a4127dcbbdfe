/*
 * Holds one price as parsed from a response, with every field nullable.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class PriceDto(
    val currencyIso: String?,
    val  formattedValue: String?,
    val priceType: String?,
    val priceValidFrom: String?,
    val priceValidUntil: String?,
    val value: Double?
)
