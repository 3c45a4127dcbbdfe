/*
 * Carries one price as parsed from a response, with every field nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class SalePriceDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
