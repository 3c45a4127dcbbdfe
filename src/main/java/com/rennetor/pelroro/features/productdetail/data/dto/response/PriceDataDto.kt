/*
 * Describes a price: a nullable numeric value, currency ISO code, formatted text and price type.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class PriceDataDto(
	val currencyIso: String?,
	val formattedValue: String?,
	val priceType: String?,
	val value: Double?
)
