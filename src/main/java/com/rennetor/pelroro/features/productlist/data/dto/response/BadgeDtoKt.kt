/*
 * Converts a badge DTO into a BadgeUiModel, passing its six fields unchanged.
 */
@file:JvmName("BadgeDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.BadgeUiModel

/**
 * Arguments are positional, so this order must match BadgeUiModel's constructor.
 */
fun BadgeDto.toDomain() = BadgeUiModel(
    code,
    name,
    imgSmallURL,
    textColor,
    imgUrl,
    sort
)
