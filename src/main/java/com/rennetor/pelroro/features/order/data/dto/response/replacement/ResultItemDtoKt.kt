/*
 * Copies a ResultItemDto field by field into a ResultItemUiModel; nulls stay null and no value is
 * converted.
 */
@file:JvmName("ResultItemDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ResultItemUiModel

fun ResultItemDto.toDomain() = ResultItemUiModel(
    size = size,
    length = length,
    id = id
)
