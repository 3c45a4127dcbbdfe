/*
 * Maps a response image to the order feature's UI model by copying each field unchanged, so null
 * values pass through as null.
 */
@file:JvmName("ImageDtoKt")

package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel

fun ImageDto.toDomain(): ImageUiModel {
    return  ImageUiModel(
        format = this.format,
        imageType = this.imageType,
        altText = this.altText,
        height = this.height,
        url = this.url,
        width = this.width
    )
}
