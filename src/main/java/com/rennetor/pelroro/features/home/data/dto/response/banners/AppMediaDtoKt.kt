/*
 * Converts an AppMediaDto into an AppMediaUiModel by copying each of its five fields unchanged.
 */
@file:JvmName("AppMediaDtoKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel

fun AppMediaDto.toDomain(): AppMediaUiModel {
    // Null values pass through as they are; no defaults are filled in.
    return AppMediaUiModel(
        height = height,
        url = url,
        width = width,
        allText = allText,
        format = format
    )
}
