/*
 * Copies a category DTO into its UI model field for field, with no conversion or defaults.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryUiModel

fun CategoryDto.toDomain(): CategoryUiModel {
    return CategoryUiModel(
        image = image,
        code = code,
        url = url,
        name = name
    )
}
