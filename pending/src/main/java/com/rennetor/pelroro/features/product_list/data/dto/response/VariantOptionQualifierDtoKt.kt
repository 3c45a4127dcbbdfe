/*
 * Converts a VariantOptionQualifierDto to its UiModel, copying text fields unchanged.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.VariantOptionQualifierUiModel

fun VariantOptionQualifierDto.toDomain(): VariantOptionQualifierUiModel {
    // A null image stays null instead of being converted.
    return VariantOptionQualifierUiModel(
        image = image?.toDomain(),
        name = this.name,
        qualifier = this.qualifier,
        value = this.value
    )
}
