/*
 * Converts a VariantOptionDto and its nested DTOs into a VariantOptionItemUiModel.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.VariantOptionItemUiModel

fun VariantOptionDto.toDomain(): VariantOptionItemUiModel {
    return VariantOptionItemUiModel(
        code = this.code,
        size = this.size,
        stock = this.stock?.toDomain(),
        url = this.url,
        variantOptionQualifiers = this.variantOptionQualifiers?.map {
            // Null list entries map to null, so the result keeps the input's size and order.
            it?.toDomain()
        },
        price = price?.toDomain()
    )
}
