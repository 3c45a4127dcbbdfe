@file:JvmName("AppliedProductPromotionsDtoKt")

package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.AppliedProductPromotionsItemUiModel

/**
 * A null consumedEntries stays null rather than becoming empty. Null elements map to null entries
 * in the result.
 */
fun AppliedProductPromotionsDto.toDomain(): AppliedProductPromotionsItemUiModel {
    return AppliedProductPromotionsItemUiModel(
        consumedEntries = consumedEntries?.mapNotNullTo(ArrayList()) { it?.toDomain() },
        description = description
    )
}
