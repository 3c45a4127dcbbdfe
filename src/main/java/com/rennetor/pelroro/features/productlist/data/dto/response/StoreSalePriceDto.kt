/*
 * Holds one sale price's parsed fields, and every field may be null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class StoreSalePriceDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
