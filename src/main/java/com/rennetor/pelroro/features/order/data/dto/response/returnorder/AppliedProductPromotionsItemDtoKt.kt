package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.AppliedProductPromotionsItemUiModel

fun AppliedProductPromotionsItemDto.toDomain(): AppliedProductPromotionsItemUiModel {
    // Entries are mapped into a new ArrayList, and a null list or promotion stays null rather than
    // empty.
    return AppliedProductPromotionsItemUiModel(
        consumedEntries =  consumedEntries?.mapTo(ArrayList()) { it.toDomain() },
        description = description,
        promotion = promotion?.toDomain()
    )
}
