/*
 * Maps a ThemeDto to a ThemeUiModel field by field, passing nulls through unchanged. Java callers
 * reach it through class ThemeDtoKt.
 */
@file:JvmName("ThemeDtoKt")

package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.ThemeUiModel

fun ThemeDto.toDomain() =
    ThemeUiModel(
        appView = this.appView,
        code = this.code,
        name = this.name
    )
