/*
 * Maps a MainCategoryDto to MainCategoriesItemUiModel, passing code and name positionally, nulls
 * unchanged.
 */
@file:JvmName("MainCategoryDtoKt")

package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel

fun MainCategoryDto.toDomain() = MainCategoriesItemUiModel(code, name)
