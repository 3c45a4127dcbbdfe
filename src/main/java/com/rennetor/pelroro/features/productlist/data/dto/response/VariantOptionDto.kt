package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel

data class VariantOptionDto(
    val code: String?,
    val size: String?,
    val stock: StockDto?,
    val url: String?,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierDto?>?,
    val price: PriceDto?,
    val isReplacement: Boolean?,
)

/**
 * Null qualifier entries stay as null entries in the mapped list, and a null list stays null.
 */
internal fun VariantOptionDto.toDomain() = VariantOptionItemUiModel(
    code = code,
    size = size,
    stock = stock?.toDomain(),
    url = url,
    variantOptionQualifiers = variantOptionQualifiers?.map { variantOptionQualifier ->
        variantOptionQualifier?.toDomain()
    } as ArrayList<VariantOptionQualifierUiModel?>?,
    price = price?.toDomain(),
    isReplacement = isReplacement,
)
