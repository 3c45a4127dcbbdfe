/*
 * Holds a store sale price's currency, display text, type and amount.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class StoreSalePriceDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
