/*
 * Converts a BadgeDto into a BadgeUiModel by copying all six fields unchanged, nulls included.
 */
@file:JvmName("BadgeDtoKt")

package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.BadgeUiModel

fun BadgeDto.toDomain(): BadgeUiModel = BadgeUiModel(
    code = code,
    name = name,
    imgSmallURL = imgSmallURL,
    textColor = textColor,
    imgUrl = imgUrl,
    sort = sort,
)
