/*
 * Maps a promotion DTO to its UI model, passing firedMessages through without converting its
 * strings.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.PromotionUiModel

fun PromotionDto.toDomain(): PromotionUiModel {
    return PromotionUiModel(
        code = code,
        description = description,
        firedMessages = firedMessages

    )
}
