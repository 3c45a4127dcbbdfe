/*
 * Maps a ThemeDto field for field into a ThemeUiModel, passing nulls through unchanged.
 */
@file:JvmName("ThemeDtoKt")

package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.ThemeUiModel

fun ThemeDto.toDomain() : ThemeUiModel {
    return ThemeUiModel(
        appView = appView,
        code = code,
        name = name
    )
}
