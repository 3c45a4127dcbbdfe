/*
 * Turns a reference item into a flat product-list model by reading each field from its nested
 * target. If the target or any inner price or image is missing, that field is null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.ProductReferenceItemUiModel

fun ProductReferenceItemDto.toDomain() = ProductReferenceItemUiModel(
    isFavorite = target?.inList,
    name = target?.name,
    productCode = target?.code,
    price = target?.price?.formattedValue,
    salePrice = target?.salePrice?.formattedValue,
    listingImage = target?.listingImage?.url
)
