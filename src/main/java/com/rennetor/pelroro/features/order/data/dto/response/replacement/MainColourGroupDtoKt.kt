/*
 * Maps to MainColourGroupUiModel and hands over the MainImageDto object itself as colorImage,
 * without converting it.
 */
@file:JvmName("MainColourGroupDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainColourGroupUiModel

fun MainColourGroupDto.toDomain() = MainColourGroupUiModel(
    code, name, colorImage
)
