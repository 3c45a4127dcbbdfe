/*
 * Maps a product reference's target into the product list's reference model, passing prices as
 * formatted strings and the listing image URL; a null target gives all-null fields.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.ProductReferenceItemUiModel

fun ProductReferenceItemDto.toDomain(): ProductReferenceItemUiModel {
    return ProductReferenceItemUiModel(
        target?.inList,
        target?.name,
        target?.code,
        target?.price?.formattedValue,
        target?.salePrice?.formattedValue,
        target?.listingImage?.url,
    )
}
