/*
 * Wraps the nullable order entry number into its UI model unchanged, so a null number stays null.
 */
@file:JvmName("ConsumerEntriesDtoKt")

package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ConsumedEntriesItemUiModel

fun ConsumerEntriesDto.toDomain(): ConsumedEntriesItemUiModel {
    return ConsumedEntriesItemUiModel(
        orderEntryNumber = orderEntryNumber
    )
}
