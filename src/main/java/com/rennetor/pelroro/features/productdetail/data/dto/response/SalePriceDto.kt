/*
 * Holds a price as a number and as preformatted text with currency.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class SalePriceDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
