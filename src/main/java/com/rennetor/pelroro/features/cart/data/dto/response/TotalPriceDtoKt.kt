/*
 * Maps a total price DTO field by field into the order-domain UI model; no defaults, so nulls pass
 * through.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.TotalPriceUiModel

fun TotalPriceDto.toDomain(): TotalPriceUiModel{
    return TotalPriceUiModel(
        currencyIso = currencyIso,
        formattedValue = formattedValue,
        priceType = priceType,
        value = value
    )
}
