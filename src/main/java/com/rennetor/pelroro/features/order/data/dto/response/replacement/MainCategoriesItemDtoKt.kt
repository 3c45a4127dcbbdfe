/*
 * Builds MainCategoriesItemUiModel from code and name, in that order, keeping any nulls.
 */
@file:JvmName("MainCategoriesItemDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel

fun MainCategoriesItemDto.toDomain() = MainCategoriesItemUiModel(
    code, name
)
