/*
 * Copies a delivery cost DTO into its UI model; the value stays a Double, and nulls are kept.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.DeliveryCostUiModel

fun DeliveryCostDto.toDomain(): DeliveryCostUiModel{
    return DeliveryCostUiModel(
        priceType = priceType,
        value = value,
        currencyIso = currencyIso,
        formattedValue = formattedValue
        )
}
