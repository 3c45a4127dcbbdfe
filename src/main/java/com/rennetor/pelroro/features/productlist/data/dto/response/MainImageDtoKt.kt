/*
 * Copies a MainImageDto's three nullable fields unchanged into a MainImageUiModel, with no
 * defaults for nulls.
 */
@file:JvmName("MainImageDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainImageUiModel

fun MainImageDto.toDomain() = MainImageUiModel(
    format = format,
    imageType = imageType,
    url = url
)
