/*
 * Copies a subcategory response into its UI model field by field, with values and nulls unchanged.
 */
@file:JvmName("SubCategoryDtoKt")

package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.SubCategoryUiModel

fun SubCategoryDto.toDomain(): SubCategoryUiModel {
    return SubCategoryUiModel(
        appView = this.appView,
        code = this.code,
        name = this.name
    )
}
