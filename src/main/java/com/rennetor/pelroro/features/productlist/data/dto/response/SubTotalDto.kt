/*
 * Carries a subtotal price with string quantity bounds, and all its fields are mutable and
 * nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class SubTotalDto(
    var currencyIso: String?,
    var minQuantity: String?,
    var maxQuantity: String?,
    var priceType: String?,
    var formattedValue: String?,
    var value: Double?
)
