/*
 * Copies a consumed-entry DTO field for field into its UI model.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ConsumedEntriesItemUiModel

fun ConsumedEntriesItemDto.toDomain(): ConsumedEntriesItemUiModel {
    // No defaults are applied here, so any null from the DTO reaches the UI model unchanged.
    return ConsumedEntriesItemUiModel(
        orderEntryNumber = orderEntryNumber,
        quantity = quantity,
        code = code,
        adjustedUnitPrice = adjustedUnitPrice
        )
}
