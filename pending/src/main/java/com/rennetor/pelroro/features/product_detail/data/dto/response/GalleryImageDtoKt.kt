/*
 * Passes the four fields by position, so their order must match the UI model's constructor.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.GalleryImageUiModel

fun GalleryImageDto.toDomain(): GalleryImageUiModel =
    GalleryImageUiModel(large, main, thumbnail, isVideo)
