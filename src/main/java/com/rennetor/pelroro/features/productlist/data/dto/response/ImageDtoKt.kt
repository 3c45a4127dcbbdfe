/*
 * Maps an ImageDto to an ImageUiModel by copying each field unchanged, so nulls pass through and
 * the dimensions stay strings.
 */
@file:JvmName("ImageDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel

fun ImageDto.toDomain() = ImageUiModel(
    format = format,
    imageType = imageType,
    altText = altText,
    height = height,
    url = url,
    width = width
)
