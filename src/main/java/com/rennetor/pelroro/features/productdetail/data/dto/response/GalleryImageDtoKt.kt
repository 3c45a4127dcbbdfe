/*
 * Copies each gallery field into the domain model one to one. Null values pass through unchanged.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel

fun GalleryImageDto.toDomain(): GalleryImageUiModel =
    GalleryImageUiModel(
        large = large,
        main = main,
        thumbnail = thumbnail,
        isVideo = isVideo
    )
