/*
 * Maps a ParagraphDto to a ParagraphUiModel field for field.
 */
@file:JvmName("ParagraphDtoKt")

package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.ParagraphUiModel

internal fun ParagraphDto.toDomain(): ParagraphUiModel {
    // A null order number or content stays null.
    return ParagraphUiModel(
        orderNumber = orderNumber,
        content = content,
    )
}
