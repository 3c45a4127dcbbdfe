/*
 * Response amount whose currency, formatted text, type and value are all nullable.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class AmountDto(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?,
)
