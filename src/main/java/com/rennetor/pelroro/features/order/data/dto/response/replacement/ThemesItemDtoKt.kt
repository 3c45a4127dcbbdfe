/*
 * Maps a theme DTO to ThemesItemUiModel, field by field.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ThemesItemUiModel

fun ThemesItemDto.toDomain(): ThemesItemUiModel {
    // Named arguments keep the six fields matched by name, so nulls pass straight through.
    return ThemesItemUiModel(
        code = code,
        appView = appView,
        name = name,
        titleApp = titleApp,
        queryApp = queryApp,
        descriptionApp = descriptionApp
    )
}
