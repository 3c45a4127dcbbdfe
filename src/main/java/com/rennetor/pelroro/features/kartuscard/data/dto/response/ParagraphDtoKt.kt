/*
 * Maps a ParagraphDto onto a ParagraphUiModel, field for field.
 */
@file:JvmName("ParagraphDtoKt")

package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.ParagraphUiModel

/**
 * Both values pass through as they are, so a null order number or content stays null.
 */
fun ParagraphDto.toDomain(): ParagraphUiModel {
    return ParagraphUiModel(
        orderNumber = orderNumber,
        content = content
    )
}
