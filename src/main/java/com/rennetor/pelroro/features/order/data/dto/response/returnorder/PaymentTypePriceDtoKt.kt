/*
 * Copies a payment-type price DTO field for field into its UI model, keeping the Int value and any
 * nulls.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.PaymentTypePriceUiModel

fun PaymentTypePriceDto.toDomain(): PaymentTypePriceUiModel{
    return PaymentTypePriceUiModel(
        priceType = priceType,
        value = value,
        currencyIso = currencyIso,
        formattedValue = formattedValue)
}
