/*
 * Maps a ProductColorDto to ProductColorUiModel, passing code, imageUrl, name and productCode
 * positionally, nulls unchanged.
 */
@file:JvmName("ProductColorDtoKt")

package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.ProductColorUiModel

fun ProductColorDto.toDomain() = ProductColorUiModel(code, imageUrl, name, productCode)
