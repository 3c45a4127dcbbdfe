/*
 * Price data with every field nullable, so readers must check each one.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class AmountDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
