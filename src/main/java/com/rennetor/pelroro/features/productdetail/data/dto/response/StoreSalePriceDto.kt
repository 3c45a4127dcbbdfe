/*
 * Holds one price as currency code, display text, type and amount.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class StoreSalePriceDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
