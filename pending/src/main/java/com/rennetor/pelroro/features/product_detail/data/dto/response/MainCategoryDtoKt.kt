/*
 * Maps a MainCategoryDto onto MainCategoriesItemUiModel by copying code and name across one to
 * one.
 */
@file:JvmName("MainCategoryDtoKt")

package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel

/**
 * Null code or name passes through unchanged, since no defaults or checks are applied.
 */
fun MainCategoryDto.toDomain(): MainCategoriesItemUiModel {
    return MainCategoriesItemUiModel(
        code = code,
        name = name
    )
}
