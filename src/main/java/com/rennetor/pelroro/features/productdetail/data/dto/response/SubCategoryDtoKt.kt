/*
 * Copies a subcategory response field by field into its UI model; nulls pass through unchanged.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.SubCategoryUiModel

fun SubCategoryDto.toDomain() : SubCategoryUiModel {
    return SubCategoryUiModel(
        appView = this.appView,
        code = this.code,
        name = this.name
    )
}
