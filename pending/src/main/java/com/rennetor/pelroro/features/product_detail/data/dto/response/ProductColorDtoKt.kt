/*
 * Maps a ProductColorDto onto ProductColorUiModel by copying each of its four fields by name.
 */
@file:JvmName("ProductColorDtoKt")

package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.ProductColorUiModel

/**
 * Null fields are copied as they are, with no defaults or validation.
 */
fun ProductColorDto.toDomain(): ProductColorUiModel = ProductColorUiModel(
    code = this.code,
    imageUrl = this.imageUrl,
    name = this.name,
    productCode = this.productCode
)
