package com.rennetor.pelroro.features.product_detail.data.dto.response

/**
 * Model class for calculated cost of a product.
 */
data class SalePriceDto(
	/**
	 * ISO code for price currency.
	 */
	val currencyIso: String?,
	/**
	 * Formatted price value for display.
	 */
	val formattedValue: String?,
	val priceType: String?,
	/**
	 * Price value.
	 */
	val value: Double?,

)
