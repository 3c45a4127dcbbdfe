package com.rennetor.pelroro.features.product_list.data.dto.response

/**
 * This mirrors PriceDto's fields, but carries no validity dates.
 */
data class SalePriceDto(
    val currencyIso: String?,
    val  formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
